/*
 * The connection screen's two pickers, shown while their flag in ConnectionScreen is set: one row
 * per protocol the manifest offers, or a "smart" row followed by one row per server of the chosen
 * protocol. A row hands its choice to onSelect; the last row, "بستن", calls onDismiss. The current
 * choice is marked with a filled dot.
 */
package app.ui;

import android.widget.LinearLayout;

import material3.TextKt;

import app.ui.theme.Fonts;
import app.ui.theme.Palette;
import app.vpn.model.Protocol;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.zallato.vpn.core.ServerNode;
import net.zallato.vpn.core.ServiceBundle;

public final class PickerDialogs {
	private PickerDialogs() {
	}

	/** `services` holds ServiceBundle items; a row's protocol goes to onSelect. */
	public static final void protocolPicker(List services, Protocol selected, Function1 onSelect, Function0 onDismiss, composeruntime.Composer composer, int changed) {
		composer.startRestartGroup(-1207533390);
		openCard(composer);
		title("انتخاب پروتکل", composer);
		for (Object item : services) {
			ServiceBundle bundle = (ServiceBundle) item;
			Protocol protocol = bundle.protocol;
			row(protocol == selected, protocol.displayName, bundle.servers.size() + " سرور", () -> onSelect.invoke(protocol), composer);
		}
		row(false, "بستن", null, onDismiss, composer);
		composer.endNode();
		composer.endRestartGroup();
	}

	/** `servers` holds ServerNode items; a row's id, or "__smart__" for the first row, goes to onSelect. */
	public static final void serverPicker(Protocol protocol, List servers, String selectedId, Function1 onSelect, Function0 onDismiss, composeruntime.Composer composer, int changed) {
		composer.startRestartGroup(-1562211051);
		openCard(composer);
		title("سرورهای " + protocol.displayName, composer);
		// An id that no server carries leaves only the smart row marked, as on the server card.
		boolean known = false;
		for (Object item : servers) {
			known |= ((ServerNode) item).id.equals(selectedId);
		}
		row(!known, "اتصال هوشمند", servers.size() + " سرور", () -> onSelect.invoke("__smart__"), composer);
		for (Object item : servers) {
			ServerNode server = (ServerNode) item;
			row(server.id.equals(selectedId), server.code + " · " + server.name + " · " + server.location, server.host + ":" + server.port, () -> onSelect.invoke(server.id), composer);
		}
		row(false, "بستن", null, onDismiss, composer);
		composer.endNode();
		composer.endRestartGroup();
	}

	// Opens a full-width card column spaced by 4; the caller closes it with endNode().
	private static void openCard(composeruntime.Composer composer) {
		composefoundation.RoundedCornerShape shape = composefoundation.RoundedCornerShape.of(12);
		composeui.Modifier card = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeui.ModifierCompanion.Empty);
		card = composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(composeui.UiKt.clip(card, shape), Palette.CARD), composefoundation.BorderStroke.of(1, Palette.cardBorder()), shape);
		open(composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.spacedBy(4), composeui.AlignmentCompanion.Start, composer, 0), androidx.compose.foundation.layout.PaddingKt.padding(card, 16), composer);
	}

	private static void title(String text, composeruntime.Composer composer) {
		TextKt.Text(text, null, Palette.TEXT, composeui.UiKt.getSp(16), null, composeui.FontWeight.Bold, Fonts.UI, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
	}

	// One clickable row: a dot (filled when marked), the text and an optional detail under it.
	private static void row(boolean marked, String text, String detail, Function0 onClick, composeruntime.Composer composer) {
		composeui.Modifier rowModifier = androidx.compose.foundation.BackgroundClickableKt.clickable(7, onClick, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeui.ModifierCompanion.Empty), 0, 8), null, false);
		open(composefoundation.RowKt.rowMeasurePolicy(composefoundation.ArrangementValues.spacedBy(12), composeui.AlignmentCompanion.CenterVertically, composer, 0), rowModifier, composer);
		TextKt.Text(marked ? "●" : "○", null, marked ? Palette.accent() : Palette.MUTED, composeui.UiKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
		open(composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.Top, composeui.AlignmentCompanion.Start, composer, 0), composeui.ModifierCompanion.Empty, composer);
		TextKt.Text(text, null, Palette.TEXT, composeui.UiKt.getSp(14), null, marked ? composeui.FontWeight.Bold : null, Fonts.UI, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
		if (detail != null) {
			TextKt.Text(detail, null, Palette.MUTED, composeui.UiKt.getSp(12), null, null, Fonts.UI, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
		}
		composer.endNode();
		composer.endNode();
	}

	// Opens a layout node with a row or column policy and a modifier, as ConnectionScreen does.
	private static void open(Object policy, composeui.Modifier modifier, composeruntime.Composer composer) {
		composer.startReusableNode();
		composer.createNode(composeui.ComposeUiNodeCompanion.getConstructor());
		composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), policy);
		composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), modifier);
	}
}

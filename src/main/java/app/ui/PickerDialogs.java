/*
 * The connection screen's two pickers, shown while their flag in ConnectionScreen is set: one row
 * per protocol the manifest offers, or a "smart" row followed by one row per server of the chosen
 * protocol. A row hands its choice to onSelect; the last row, "بستن", calls onDismiss. The current
 * choice is marked with a filled dot.
 */
package app.ui;

import android.widget.LinearLayout;

import D.m1_2;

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
	public static final void protocolPicker(List services, Protocol selected, Function1 onSelect, Function0 onDismiss, G.p_2 composer, int changed) {
		composer.V(-1207533390);
		openCard(composer);
		title("انتخاب پروتکل", composer);
		for (Object item : services) {
			ServiceBundle bundle = (ServiceBundle) item;
			Protocol protocol = bundle.protocol;
			row(protocol == selected, protocol.displayName, bundle.servers.size() + " سرور", () -> onSelect.invoke(protocol), composer);
		}
		row(false, "بستن", null, onDismiss, composer);
		composer.r();
		composer.t();
	}

	/** `servers` holds ServerNode items; a row's id, or "__smart__" for the first row, goes to onSelect. */
	public static final void serverPicker(Protocol protocol, List servers, String selectedId, Function1 onSelect, Function0 onDismiss, G.p_2 composer, int changed) {
		composer.V(-1562211051);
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
		composer.r();
		composer.t();
	}

	// Opens a full-width card column spaced by 4; the caller closes it with r().
	private static void openCard(G.p_2 composer) {
		v.e_2 shape = v.e_2.a(12);
		S.o_2 card = androidx.compose.foundation.layout.c_2.b(S.l_2.a);
		card = J2.l_2.e(androidx.compose.foundation.a_2.b(J2.d_2.j(card, shape), Palette.CARD), U1.a_2.a(1, Palette.cardBorder()), shape);
		open(r.q_2.a(r.j_2.g(4), S.b_2.o, composer, 0), androidx.compose.foundation.layout.b_2.d(card, 16), composer);
	}

	private static void title(String text, G.p_2 composer) {
		m1_2.b(text, null, Palette.TEXT, J2.d_2.A(16), null, E0.z_2.j, Fonts.UI, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
	}

	// One clickable row: a dot (filled when marked), the text and an optional detail under it.
	private static void row(boolean marked, String text, String detail, Function0 onClick, G.p_2 composer) {
		S.o_2 rowModifier = androidx.compose.foundation.a_2.e(7, onClick, androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(S.l_2.a), 0, 8), null, false);
		open(r.K_2.a(r.j_2.g(12), S.b_2.n, composer, 0), rowModifier, composer);
		m1_2.b(marked ? "●" : "○", null, marked ? Palette.accent() : Palette.MUTED, J2.d_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
		open(r.q_2.a(r.j_2.b, S.b_2.o, composer, 0), S.l_2.a, composer);
		m1_2.b(text, null, Palette.TEXT, J2.d_2.A(14), null, marked ? E0.z_2.j : null, Fonts.UI, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
		if (detail != null) {
			m1_2.b(detail, null, Palette.MUTED, J2.d_2.A(12), null, null, Fonts.UI, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
		}
		composer.r();
		composer.r();
	}

	// Opens a layout node with a row or column policy and a modifier, as ConnectionScreen does.
	private static void open(Object policy, S.o_2 modifier, G.p_2 composer) {
		composer.X();
		composer.l(q0.i_2.a());
		G.d_2.P(composer, q0.i_2.c(), policy);
		G.d_2.P(composer, q0.i_2.d(), modifier);
	}
}

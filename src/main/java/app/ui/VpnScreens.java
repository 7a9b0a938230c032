/*
 * Builds the Compose screens of a VPN client and carries several helpers that stand on their own.
 * ConnectionScreen turns an AppManifest, the chosen protocol and server id, and TunnelStats into a
 * layout: a header, a protocol card, a connect control with status text, a stats card shown only
 * while connected, and a server card. Two remembered boolean states decide when the protocol and
 * server pickers appear. StateBoundContent, ScreenScaffold and BindStateHolder use the same
 * `changed`/dirty bit masks and remembered objects to wrap content, and each of them stores a
 * re-invocation object at the end. The remaining static methods cover an interval binary search, a
 * conversion to ExtractedText, a Poly1305 tag with its little-endian helpers, and a cache for a
 * resolved text style.
 */
package app.ui;

import composeui.ContentConfig;

import material3.MaterialKt;
import material3.TextKt;
import material3.Typography;
import material3.TypographyKt;

import composeui.FontWeight;

import composeui.TextFieldValue;

import composeruntime.SnapshotMutationPolicy;
import composeruntime.SnapshotMutableState;
import composeruntime.MutableIntState;
import composeruntime.MutableLongState;
import composeruntime.MutableState;
import composeruntime.CompositionLocalMap;
import composeruntime.ScopeUpdateScope;

import composeui.RectangleShapeKt;

import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;

import app.connection.ConnectionScreenRestart;
import app.connection.HeaderIcon;
import app.connection.LabeledValueTextRestart;
import app.connection.PickerVisibilityAction;
import app.connection.ProtocolSelectAction;
import app.connection.RemainingTimeUpdater;
import app.connection.ServerSelectAction;

import app.ui.theme.Fonts;
import app.ui.theme.Palette;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import composeui.PointerInputKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import net.zallato.vpn.core.AppManifest;
import net.zallato.vpn.core.ServerNode;
import net.zallato.vpn.core.ServiceBundle;

import composeui.BoxMeasurePolicy;

import composefoundation.RowMeasurePolicy;
import composefoundation.RowScopeInstance;
import composefoundation.InsetsPaddingElement;

import composefoundation.LazyLayoutPinnedItemList;

import app.vpn.model.Protocol;
import app.vpn.model.TunnelState;
import app.vpn.model.TunnelStats;

import composeui.TextStyle;

/**
 * Holds static composable functions and helpers. The only instance state is `kind`, which chooses
 * how hashCode and toString behave.
 */
public abstract class VpnScreens {
	/**
	 * The only constructor sets this to 1. Every instance therefore takes the class-name branch in
	 * hashCode and toString.
	 */
	public final int kind;

	public VpnScreens() {
		kind = 1;
	}

	/**
	 * `changed` packs a 3-bit slot for each parameter in order: manifest under mask 6,
	 * selectedProtocol under 48, selectedServerId under 384, and so on up to onLogout under
	 * 805306368. The function fills in the slots the caller left at zero and later shifts them to
	 * forward the right slot to each child.
	 */
	public static final void ConnectionScreen(AppManifest manifest, Protocol selectedProtocol, String selectedServerId, TunnelStats tunnelStats, boolean busy, kotlin.jvm.functions.Function1 onSelectProtocol, kotlin.jvm.functions.Function1 onSelectServer, kotlin.jvm.functions.Function0 onToggleConnection, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onLogout, composeruntime.Composer composer, int changed) {
		// Every argument except manifest is handed to Intrinsics.checkNotNullParameter together
		// with its parameter name before any layout work starts.
		Intrinsics.checkNotNullParameter(selectedProtocol, "selectedProtocol");
		Intrinsics.checkNotNullParameter(selectedServerId, "selectedServerId");
		Intrinsics.checkNotNullParameter(tunnelStats, "tunnelStats");
		Intrinsics.checkNotNullParameter(onSelectProtocol, "onSelectProtocol");
		Intrinsics.checkNotNullParameter(onSelectServer, "onSelectServer");
		Intrinsics.checkNotNullParameter(onToggleConnection, "onToggleConnection");
		Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
		Intrinsics.checkNotNullParameter(onLogout, "onLogout");
		composer.startRestartGroup(538006630);
		int dirty;
		// A slot that is still zero gets 4 when changed or changedInstance returns true for that
		// argument and 2 when it returns false, shifted into that parameter's position. A nonzero
		// slot from the caller is kept unchanged.
		if ((changed & 6) == 0)
			dirty = changed | (composer.changedInstance(manifest) ? 4 : 2);
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.changed(selectedProtocol) ? 32 : 16;
		if ((changed & 384) == 0)
			dirty |= composer.changed(selectedServerId) ? 256 : 128;
		if ((changed & 3072) == 0)
			dirty |= composer.changedInstance(tunnelStats) ? 2048 : 1024;
		if ((changed & 24576) == 0)
			dirty |= composer.changed(busy) ? 16384 : 8192;
		if ((changed & 196608) == 0)
			dirty |= composer.changedInstance(onSelectProtocol) ? 131072 : 65536;
		if ((changed & 1572864) == 0)
			dirty |= composer.changedInstance(onSelectServer) ? 1048576 : 524288;
		if ((changed & 12582912) == 0)
			dirty |= composer.changedInstance(onToggleConnection) ? 8388608 : 4194304;
		if ((changed & 100663296) == 0)
			dirty |= composer.changedInstance(onRefresh) ? 67108864 : 33554432;
		if ((changed & 805306368) == 0)
			dirty |= composer.changedInstance(onLogout) ? 536870912 : 268435456;
		// 306783378 is the sum of the value 2 placed in each of the ten slots
		// (2+16+128+…+268435456), and the mask adds bit 0. skipToGroupEnd() is chosen only when
		// every slot has its 2 bit set, bit 0 is clear and getSkipping() returns true. In every
		// other case the whole body runs.
		if ((dirty & 306783379) != 306783378 || !composer.getSkipping()) {
			composer.startReplaceGroup(-970425613);
			// Each picker flag is created once with
			// composeruntime.RuntimeKt.mutableStateOf(Boolean.FALSE, policy), and only when
			// rememberedValue() returns the empty sentinel. Later passes reuse the object it
			// returns, so both pickers start hidden and keep their state.
			Object cachedProtocolPicker = composer.rememberedValue();
			Object empty = composeruntime.ComposerCompanion.Empty;
			SnapshotMutationPolicy policy = SnapshotMutationPolicy.StructuralEquality;
			if (cachedProtocolPicker == empty) {
				cachedProtocolPicker = composeruntime.RuntimeKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(cachedProtocolPicker);
			}
			SnapshotMutableState protocolPickerVisible = (SnapshotMutableState) cachedProtocolPicker;
			composer.end(false);
			composer.startReplaceGroup(-970423565);
			Object cachedServerPicker = composer.rememberedValue();
			if (cachedServerPicker == empty) {
				cachedServerPicker = composeruntime.RuntimeKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(cachedServerPicker);
			}
			SnapshotMutableState serverPickerVisible = (SnapshotMutableState) cachedServerPicker;
			composer.end(false);
			composer.startReplaceGroup(-970421740);
			// elapsedSeconds starts at 0 and is shared. It is handed to RemainingTimeUpdater, and
			// the stats card reads it back for the duration line.
			Object cachedElapsed = composer.rememberedValue();
			if (cachedElapsed == empty) {
				cachedElapsed = new MutableLongState(0L);
				composer.updateRememberedValue(cachedElapsed);
			}
			MutableLongState elapsedSeconds = (MutableLongState) cachedElapsed;
			composer.end(false);
			Long connectedAt = tunnelStats.getSessionStartedAtMs();
			composer.startReplaceGroup(-970418067);
			// The updater is rebuilt whenever changedInstance reports that tunnelStats changed, so
			// it always holds the current stats object. Otherwise the stored instance is reused.
			boolean statsChanged = composer.changedInstance(tunnelStats);
			Object cachedUpdater = composer.rememberedValue();
			if (statsChanged || cachedUpdater == empty) {
				cachedUpdater = new RemainingTimeUpdater(tunnelStats, elapsedSeconds, null);
				composer.updateRememberedValue(cachedUpdater);
			}
			Function2 updater = (Function2) cachedUpdater;
			composer.end(false);
			TunnelState state = tunnelStats.getState();
			composeruntime.RuntimeKt.LaunchedEffect(state, connectedAt, updater, composer);
			// Finds the first bundle whose protocol is the same reference as selectedProtocol. The
			// do-while leaves foundBundle null when the iterator runs out.
			Iterator iterator = manifest.services.iterator();
			Object foundBundle;
			do {
				if (!iterator.hasNext()) {
					foundBundle = null;
					break;
				}
				foundBundle = iterator.next();
			} while (((ServiceBundle) foundBundle).protocol != selectedProtocol);
			ServiceBundle serviceBundle = (ServiceBundle) foundBundle;
			// When no bundle matches, the list falls back to CollectionsKt.emptyList(). The server
			// search, the count text and the server picker therefore always receive a list, never
			// null.
			List list = serviceBundle != null ? serviceBundle.servers : null;
			if (list == null)
				list = CollectionsKt.emptyList();
			// Finds the first server whose id matches selectedServerId under Intrinsics.areEqual,
			// or null when none does.
			Iterator serverIterator = list.iterator();
			Object foundServer;
			do {
				if (!serverIterator.hasNext()) {
					foundServer = null;
					break;
				}
				foundServer = serverIterator.next();
			} while (!Intrinsics.areEqual(((ServerNode) foundServer).id, selectedServerId));
			ServerNode serverNode = (ServerNode) foundServer;
			// Smart mode covers both the literal "__smart__" id and an id that is missing from the
			// list. For example, id "x" with a two-server list that lacks it gives a null
			// serverNode and smart true, so the badge reads "AUTO" and the subtitle uses the count
			// 2. Because of this rule, the non-smart branches below never see a null serverNode.
			boolean smart = selectedServerId.equals("__smart__") || serverNode == null;
			composeui.ModifierCompanion base = composeui.ModifierCompanion.Empty;
			FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
			long background = Palette.BACKGROUND;
			composeui.Modifier rootBase = composeui.ModifierKt.then(androidx.compose.foundation.BackgroundClickableKt.background(fillMaxSize, background, RectangleShapeKt.RectangleShape), new InsetsPaddingElement(3, 1));
			float padding = 16;
			composeui.Modifier rootPadded = androidx.compose.foundation.layout.PaddingKt.padding(rootBase, 24, padding);
			composefoundation.Arrangement mainArrangement = composefoundation.ArrangementValues.SpaceBetween;
			composeui.HorizontalAlignment start = composeui.AlignmentCompanion.Start;
			// Every layout node from here follows the same sequence. The policy, the key and locals
			// from compoundKeyHash/getCurrentCompositionLocalMap or
			// composeruntime.RuntimeKt.getCurrentCompositeKeyHash/currentCompositionLocals, and the
			// modifier from composeui.ModifierKt.materializeModifier are gathered first.
			// startReusableNode() opens the node, and createNode(factory) runs when getInserting()
			// is true, useNode() otherwise. The four composeruntime.RuntimeKt.set calls then apply
			// policy, locals, the key and the modifier. composeui.NodeKeyUpdate.setCompositeKeyHash
			// runs only when getInserting() is true or rememberedValue() differs from the key. Each
			// node opened this way must be closed by a later endNode() in nested order.
			composefoundation.ColumnMeasurePolicy rootPolicy = composefoundation.ColumnKt.columnMeasurePolicy(mainArrangement, start, composer, 6);
			int rootKey = composer.compoundKeyHash;
			CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
			composeui.Modifier rootModifier = composeui.ModifierKt.materializeModifier(composer, rootPadded);
			composeui.ComposeUiNode.Companion.getClass();
			composeui.NodeConstructor rootFactory = composeui.ComposeUiNodeCompanion.Constructor;
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(rootFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), rootPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), rootLocals);
			composeui.PropertySetter rootSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(rootKey, composer, rootKey, rootSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), rootModifier);
			composeui.Modifier headerBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
			composeui.VerticalAlignment centerVertically = composeui.AlignmentCompanion.CenterVertically;
			RowMeasurePolicy headerPolicy = composefoundation.RowKt.rowMeasurePolicy(mainArrangement, centerVertically, composer, 54);
			int headerKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap headerLocals = composer.currentCompositionLocals();
			composeui.Modifier headerModifier = composeui.ModifierKt.materializeModifier(composer, headerBase);
			composeui.NodeConstructor headerFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(headerFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), headerPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), headerLocals);
			composeui.PropertySetter headerSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(headerKey, composer, headerKey, headerSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), headerModifier);
			float gap = 8;
			RowMeasurePolicy brandPolicy = composefoundation.RowKt.rowMeasurePolicy(composefoundation.ArrangementValues.spacedBy(gap), centerVertically, composer, 54);
			int brandKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap brandLocals = composer.currentCompositionLocals();
			composeui.Modifier brandModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.NodeConstructor brandFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(brandFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), brandPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), brandLocals);
			composeui.PropertySetter brandSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), brandKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(brandKey, composer, brandKey, brandSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), brandModifier);
			Widgets.Logo(null, 32, composer, 48);
			composefoundation.ColumnMeasurePolicy titlePolicy = composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.Top, start, composer, 0);
			int titleKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap titleLocals = composer.currentCompositionLocals();
			composeui.Modifier titleModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.NodeConstructor titleFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(titleFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), titlePolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), titleLocals);
			composeui.PropertySetter titleSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(titleKey, composer, titleKey, titleSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), titleModifier);
			String appName = manifest.appName;
			// Falls back to "ExampleVPN" when StringsKt.isBlank returns true for appName.
			TextKt.Text(StringsKt.isBlank(appName) ? "ExampleVPN" : appName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialKt.getTypography(composer).titleMedium, composer, 0, 0, 65534);
			Number daysLeft = manifest.profile.daysLeft;
			String daysText;
			// A concatenated string is never null, so only a null daysLeft produces the unlimited
			// label. A daysLeft of 30 gives "30" followed by the remaining-days suffix, and a
			// fractional Number is truncated by intValue.
			if (daysLeft == null || (daysText = daysLeft.intValue() + " روز مانده") == null) {
				daysText = "نامحدود";
			}
			TextKt.Text(daysText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialKt.getTypography(composer).getBodySmall(), composer, 0, 0, 65534);
			// These two calls close the title column first and then the brand row.
			composer.endNode();
			composer.endNode();
			RowMeasurePolicy actionsPolicy = composefoundation.RowKt.rowMeasurePolicy(composefoundation.ArrangementValues.Start, centerVertically, composer, 48);
			int actionsKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap actionsLocals = composer.currentCompositionLocals();
			composeui.Modifier actionsModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.NodeConstructor actionsFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(actionsFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), actionsPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), actionsLocals);
			composeui.PropertySetter actionsSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(actionsKey, composer, actionsKey, actionsSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), actionsModifier);
			// The refresh button receives !busy, and busy is used nowhere else on the screen.
			// `dirty >> 24 & 14` moves onRefresh's slot (bits 25-26) into the first slot, where
			// MaterialKt.IconButton expects its first argument. `dirty >> 27 & 14` does the same
			// for onLogout (bits 28-29).
			MaterialKt.IconButton(onRefresh, null, !busy, null, null, HeaderIcon.REFRESH, composer, dirty >> 24 & 14 | 196608, 26);
			MaterialKt.IconButton(onLogout, null, false, null, null, HeaderIcon.LOGOUT, composer, dirty >> 27 & 14 | 196608, 30);
			// Closes the actions row and then the header row.
			composer.endNode();
			composer.endNode();
			composeui.Modifier protocolCardSize = androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base), 48);
			float cornerRadius = 12;
			composeui.Modifier protocolCardClip = composeui.UiKt.clip(protocolCardSize, composefoundation.RoundedCornerShape.of(cornerRadius));
			long cardColor = Palette.CARD;
			composeui.Modifier protocolCardBackground = androidx.compose.foundation.BackgroundClickableKt.background(protocolCardClip, cardColor);
			float borderWidth = 1;
			composeui.Modifier protocolCardBorder = composeui.BorderKt.border(protocolCardBackground, composefoundation.BorderStroke.of(borderWidth, Palette.cardBorder()), composefoundation.RoundedCornerShape.of(cornerRadius));
			composer.startReplaceGroup(-185234613);
			// The click and long-click handlers are both PickerVisibilityAction instances over
			// protocolPickerVisible, with tags 0 and 1. They are built only once because nothing in
			// them depends on the parameters.
			Object cachedProtocolClick = composer.rememberedValue();
			if (cachedProtocolClick == empty) {
				cachedProtocolClick = new PickerVisibilityAction(protocolPickerVisible, 0);
				composer.updateRememberedValue(cachedProtocolClick);
			}
			Function0 onProtocolCardClick = (Function0) cachedProtocolClick;
			composer.endReplaceGroup();
			composer.startReplaceGroup(-185236629);
			Object cachedProtocolLongClick = composer.rememberedValue();
			if (cachedProtocolLongClick == empty) {
				cachedProtocolLongClick = new PickerVisibilityAction(protocolPickerVisible, 1);
				composer.updateRememberedValue(cachedProtocolLongClick);
			}
			Function0 onProtocolCardLongClick = (Function0) cachedProtocolLongClick;
			composer.endReplaceGroup();
			// The card becomes interactive through a CombinedClickableElement that holds both
			// handlers. It is then padded by 16 through PaddingKt.padding.
			composeui.Modifier protocolCard = androidx.compose.foundation.layout.PaddingKt.padding(composeui.ModifierKt.then(protocolCardBorder, new androidx.compose.foundation.CombinedClickableElement(true, null, null, null, onProtocolCardClick, null, onProtocolCardLongClick)), padding, 0.0f, 2);
			RowMeasurePolicy protocolPolicy = composefoundation.RowKt.rowMeasurePolicy(mainArrangement, centerVertically, composer, 54);
			int protocolKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap protocolLocals = composer.currentCompositionLocals();
			composeui.Modifier protocolModifier = composeui.ModifierKt.materializeModifier(composer, protocolCard);
			composeui.NodeConstructor protocolFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(protocolFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), protocolPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), protocolLocals);
			composeui.PropertySetter protocolSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), protocolKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(protocolKey, composer, protocolKey, protocolSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), protocolModifier);
			TextKt.Text("سرویس فعال", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialKt.getTypography(composer).getBodySmall(), composer, 6, 0, 65534);
			String protocolName = selectedProtocol.displayName;
			composeui.FontFamily font = Fonts.UI;
			FontWeight bold = FontWeight.Bold;
			long protocolNameSize = composeui.UiKt.getSp(14);
			TextKt.Text(protocolName, null, Palette.accent(), protocolNameSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
			TextKt.Text("تغییر ▾", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialKt.getTypography(composer).getBodySmall(), composer, 6, 0, 65534);
			// Closes the protocol card row.
			composer.endNode();
			composeui.Modifier statusBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
			composeui.HorizontalAlignment centerHorizontally = composeui.AlignmentCompanion.CenterHorizontally;
			composefoundation.ColumnMeasurePolicy statusPolicy = composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.spacedBy(padding), centerHorizontally, composer, 54);
			int statusKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap statusLocals = composer.currentCompositionLocals();
			composeui.Modifier statusModifier = composeui.ModifierKt.materializeModifier(composer, statusBase);
			composeui.NodeConstructor statusFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(statusFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), statusPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), statusLocals);
			composeui.PropertySetter statusSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(statusKey, composer, statusKey, statusSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), statusModifier);
			// `dirty >> 18 & 112` moves onToggleConnection's slot (bits 22-23) into the second
			// slot, which matches its position in this call.
			Widgets.ConnectToggle(state, onToggleConnection, null, composer, dirty >> 18 & 112);
			String title = tunnelStats.getTitleFa();
			TextStyle titleStyle = MaterialKt.getTypography(composer).titleLarge;
			TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, new composeui.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022);
			String subtitle = tunnelStats.getSubtitleFa();
			TextStyle subtitleStyle = MaterialKt.getTypography(composer).getBodySmall();
			TextKt.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, new composeui.TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65022);
			// Closes the status column, which holds the toggle, the title and the subtitle.
			composer.endNode();
			composefoundation.ColumnMeasurePolicy bottomPolicy = composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.spacedBy(padding), start, composer, 6);
			int bottomKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap bottomLocals = composer.currentCompositionLocals();
			composeui.Modifier bottomModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.NodeConstructor bottomFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(bottomFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), bottomPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), bottomLocals);
			composeui.PropertySetter bottomSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(bottomKey, composer, bottomKey, bottomSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), bottomModifier);
			// The startReplaceGroup call before the CONNECTED test and the endReplaceGroup() after
			// it always run as a pair, whether or not the stats card is emitted.
			composer.startReplaceGroup(562171567);
			TunnelState connected = TunnelState.CONNECTED;
			if (state == connected) {
				composeui.Modifier statsCard = androidx.compose.foundation.layout.PaddingKt.padding(composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(composeui.UiKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base), composefoundation.RoundedCornerShape.of(cornerRadius)), cardColor), composefoundation.BorderStroke.of(borderWidth, Palette.cardBorder()), composefoundation.RoundedCornerShape.of(cornerRadius)), padding);
				RowMeasurePolicy statsPolicy = composefoundation.RowKt.rowMeasurePolicy(mainArrangement, composeui.AlignmentCompanion.Top, composer, 6);
				int statsKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
				CompositionLocalMap statsLocals = composer.currentCompositionLocals();
				composeui.Modifier statsModifier = composeui.ModifierKt.materializeModifier(composer, statsCard);
				composeui.NodeConstructor statsFactory = composeui.ComposeUiNodeCompanion.getConstructor();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(statsFactory);
				} else {
					composer.useNode();
				}
				composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), statsPolicy);
				composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), statsLocals);
				composeui.PropertySetter statsSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKey)) {
					composeui.NodeKeyUpdate.setCompositeKeyHash(statsKey, composer, statsKey, statsSetKey);
				}
				composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), statsModifier);
				double speed = tunnelStats.getSpeedKbps();
				// Worked values for the speed text: 2048 gives "2.0 MB/s" (String.format uses the
				// default locale); 512.7 gives "512 KB/s" because the cast truncates; 0 or a
				// negative value gives the dash. Passing defaults 4 makes LabeledValueText ignore
				// the false given here.
				LabeledValueText("سرعت تأییدشده", speed >= 1024.0 ? String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1024.0)}, 1)) : speed > 0.0 ? ((int) speed) + " KB/s" : "—", false, composer, 6, 4);
				Object[] durationArgs = new Object[2];
				// An elapsed value of 125 splits into 2 minutes and 5 seconds, shown as "02:05".
				// Past 99 minutes the field widens, so 6000 shows as "100:00".
				long elapsed = elapsedSeconds.getLongValue();
				long secondsPerMinute = 60;
				long minutes = elapsed / secondsPerMinute;
				long seconds = elapsed % secondsPerMinute;
				durationArgs[0] = minutes;
				durationArgs[1] = seconds;
				LabeledValueText("مدت اتصال", String.format("%02d:%02d", Arrays.copyOf(durationArgs, 2)), false, composer, 6, 4);
				boolean dpiHealthy = tunnelStats.getDataPathVerified();
				// dpiHealthy both picks the text and is passed as `highlighted`, so a healthy
				// result is drawn in the highlight colour.
				LabeledValueText("پایش DPI", dpiHealthy ? "سالم" : "در انتظار", dpiHealthy, composer, 6, 0);
				// Closes the stats row opened inside the CONNECTED branch.
				composer.endNode();
			}
			composer.endReplaceGroup();
			composeui.Modifier serverCardBorder = composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(composeui.UiKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base), composefoundation.RoundedCornerShape.of(cornerRadius)), cardColor), composefoundation.BorderStroke.of(borderWidth, Palette.cardBorder()), composefoundation.RoundedCornerShape.of(cornerRadius));
			composer.startReplaceGroup(562216587);
			Object cachedServerClick = composer.rememberedValue();
			// The server card opens its picker through a PickerVisibilityAction over
			// serverPickerVisible with tag 2, created only once.
			if (cachedServerClick == empty) {
				cachedServerClick = new PickerVisibilityAction(serverPickerVisible, 2);
				composer.updateRememberedValue(cachedServerClick);
			}
			Function0 openServerPicker = (Function0) cachedServerClick;
			composer.endReplaceGroup();
			composeui.Modifier serverCard = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundClickableKt.clickable(7, openServerPicker, serverCardBorder, null, false), padding);
			RowMeasurePolicy serverPolicy = composefoundation.RowKt.rowMeasurePolicy(mainArrangement, centerVertically, composer, 54);
			int serverKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap serverLocals = composer.currentCompositionLocals();
			composeui.Modifier serverModifier = composeui.ModifierKt.materializeModifier(composer, serverCard);
			composeui.NodeConstructor serverFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(serverFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), serverPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), serverLocals);
			composeui.PropertySetter serverSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), serverKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(serverKey, composer, serverKey, serverSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), serverModifier);
			composefoundation.SpacedArrangement infoSpacing = composefoundation.ArrangementValues.spacedBy(cornerRadius);
			composeui.Modifier infoBase = RowScopeInstance.weight();
			RowMeasurePolicy infoPolicy = composefoundation.RowKt.rowMeasurePolicy(infoSpacing, centerVertically, composer, 54);
			int infoKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap infoLocals = composer.currentCompositionLocals();
			composeui.Modifier infoModifier = composeui.ModifierKt.materializeModifier(composer, infoBase);
			composeui.NodeConstructor infoFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(infoFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), infoPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), infoLocals);
			composeui.PropertySetter infoSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(infoKey, composer, infoKey, infoSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), infoModifier);
			composeui.Alignment center = composeui.AlignmentCompanion.Center;
			composeui.Modifier badgeBase = composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(composeui.UiKt.clip(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.width(46), 36), composefoundation.RoundedCornerShape.of(gap)), background), composefoundation.BorderStroke.of(borderWidth, Palette.BLUE), composefoundation.RoundedCornerShape.of(gap));
			BoxMeasurePolicy badgePolicy = composefoundation.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
			int badgeKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap badgeLocals = composer.currentCompositionLocals();
			composeui.Modifier badgeModifier = composeui.ModifierKt.materializeModifier(composer, badgeBase);
			composeui.NodeConstructor badgeFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(badgeFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), badgePolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), badgeLocals);
			composeui.PropertySetter badgeSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(badgeKey, composer, badgeKey, badgeSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), badgeModifier);
			String badgeText;
			if (smart) {
				badgeText = "AUTO";
			} else {
				// Intrinsics.checkNotNull runs only in non-smart branches, where serverNode is
				// non-null because of how `smart` was computed.
				Intrinsics.checkNotNull(serverNode);
				badgeText = serverNode.code;
			}
			long badgeTextSize = composeui.UiKt.getSp(12);
			TextKt.Text(badgeText, null, Palette.accent(), badgeTextSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
			composer.endNode();
			composefoundation.ColumnMeasurePolicy detailsPolicy = composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.spacedBy(2), start, composer, 6);
			int detailsKey = composeruntime.RuntimeKt.getCurrentCompositeKeyHash(composer);
			CompositionLocalMap detailsLocals = composer.currentCompositionLocals();
			composeui.Modifier detailsModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.NodeConstructor detailsFactory = composeui.ComposeUiNodeCompanion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(detailsFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), detailsPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetResolvedCompositionLocals(), detailsLocals);
			composeui.PropertySetter detailsSetKey = composeui.ComposeUiNodeCompanion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(detailsKey, composer, detailsKey, detailsSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), detailsModifier);
			String serverTitle;
			if (smart) {
				serverTitle = "اتصال هوشمند";
			} else {
				Intrinsics.checkNotNull(serverNode);
				serverTitle = serverNode.name + " · " + serverNode.location;
			}
			TextKt.Text(serverTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialKt.getTypography(composer).titleMedium, composer, 0, 3072, 57342);
			String serverSubtitle;
			if (smart) {
				// composeui.NodeKeyUpdate.concat builds the smart subtitle from list.size() and the
				// two text pieces. The count is therefore the number of servers for the selected
				// protocol, and it is zero when no bundle matched.
				serverSubtitle = composeui.NodeKeyUpdate.concat(list.size(), "انتخاب خودکار بهترین سرور با عبور دیتای واقعی (", " سرور)");
			} else {
				Intrinsics.checkNotNull(serverNode);
				serverSubtitle = serverNode.host + ":" + serverNode.port;
			}
			TextKt.Text(serverSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialKt.getTypography(composer).getBodySmall(), composer, 0, 3072, 57342);
			// Closes the details column and then the info row.
			composer.endNode();
			composer.endNode();
			composefoundation.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(gap));
			// The status dot uses Palette.accent() while connected and Palette.MUTED in every other
			// state.
			composefoundation.BoxKt.Box(androidx.compose.foundation.BackgroundClickableKt.background(composeui.UiKt.clip(androidx.compose.foundation.layout.SizeKt.size(base, gap), composefoundation.RoundedCornerShape.CircleShape), state == connected ? Palette.accent() : Palette.MUTED), composer, 0);
			// These three calls close the server card row, the bottom column and the root column,
			// in that order.
			composer.endNode();
			composer.endNode();
			composer.endNode();
			composer.startReplaceGroup(-970141520);
			// Each picker is emitted only while its flag is true, and both can be present in the
			// same pass.
			if ((Boolean) protocolPickerVisible.getValue()) {
				composer.startReplaceGroup(-970136445);
				// 458752 masks onSelectProtocol's slot, and 131072 is that slot's value 4. The
				// ProtocolSelectAction wrapper, which holds both visibility states, is rebuilt only
				// when that value appears or nothing has been stored yet.
				boolean protocolCallbackChanged = (dirty & 458752) == 131072;
				Object cachedSelectProtocol = composer.rememberedValue();
				if (protocolCallbackChanged || cachedSelectProtocol == empty) {
					cachedSelectProtocol = new ProtocolSelectAction(onSelectProtocol, protocolPickerVisible, serverPickerVisible);
					composer.updateRememberedValue(cachedSelectProtocol);
				}
				Function1 selectProtocol = (Function1) cachedSelectProtocol;
				composer.endReplaceGroup();
				composer.startReplaceGroup(-970131059);
				Object cachedDismissProtocol = composer.rememberedValue();
				if (cachedDismissProtocol == empty) {
					cachedDismissProtocol = new PickerVisibilityAction(protocolPickerVisible, 3);
					composer.updateRememberedValue(cachedDismissProtocol);
				}
				Function0 dismissProtocolPicker = (Function0) cachedDismissProtocol;
				composer.endReplaceGroup();
				// `dirty & 112` keeps selectedProtocol's slot in the second position, which is
				// where protocolPicker takes it.
				PickerDialogs.protocolPicker(manifest.services, selectedProtocol, selectProtocol, dismissProtocolPicker, composer, (dirty & 112) | 3072);
			}
			composer.endReplaceGroup();
			if ((Boolean) serverPickerVisible.getValue()) {
				composer.startReplaceGroup(-970122701);
				// 3670016 and 1048576 are onSelectServer's slot mask and its value 4. The
				// ServerSelectAction wrapper follows the same rebuild rule as the protocol one.
				boolean serverCallbackChanged = (dirty & 3670016) == 1048576;
				Object cachedSelectServer = composer.rememberedValue();
				if (serverCallbackChanged || cachedSelectServer == empty) {
					cachedSelectServer = new ServerSelectAction(onSelectServer, 2, serverPickerVisible);
					composer.updateRememberedValue(cachedSelectServer);
				}
				Function1 selectServer = (Function1) cachedSelectServer;
				composer.endReplaceGroup();
				composer.startReplaceGroup(-970118802);
				Object cachedDismissServer = composer.rememberedValue();
				if (cachedDismissServer == empty) {
					cachedDismissServer = new PickerVisibilityAction(serverPickerVisible, 4);
					composer.updateRememberedValue(cachedDismissServer);
				}
				Function0 dismissServerPicker = (Function0) cachedDismissServer;
				composer.endReplaceGroup();
				// `dirty >> 3 & 14` moves selectedProtocol's slot (bits 4-5) into the first slot.
				// `dirty & 896` leaves selectedServerId in the third slot, matching serverPicker's
				// argument order.
				PickerDialogs.serverPicker(selectedProtocol, list, selectedServerId, selectServer, dismissServerPicker, composer, (dirty >> 3 & 14) | 24576 | (dirty & 896));
			}
		} else {
			composer.skipToGroupEnd();
		}
		// On both paths, a non-null object from endRestartGroup() receives a
		// ConnectionScreenRestart that holds every argument together with the original `changed`,
		// not `dirty`.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null)
			scope.recompose = new ConnectionScreenRestart(manifest, selectedProtocol, selectedServerId, tunnelStats, busy, onSelectProtocol, onSelectServer, onToggleConnection, onRefresh, onLogout, changed);
	}

	/**
	 * Renders the holder's current state value through ContentView only when that value is a
	 * LoadedContent. Any other value emits nothing and returns early, after
	 * StateBoundContentRestart with tag 0 has been registered.
	 */
	public static final void StateBoundContent(ContentHolder holder, Function0 onAction, composeui.Modifier modifier, ContentConfig config, composeruntime.Composer composer, int changed) {
		composer.startRestartGroup(645832757);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.changed(holder) ? 4 : 2) | changed;
		else
			dirty = changed;
		// `| 384` sets both bits of the modifier slot without any check, so the skip test at 1170
		// (2+16+128+1024) depends only on holder, onAction and config.
		int flags = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty) | 384;
		if ((changed & 3072) == 0)
			flags |= composer.changedInstance(config) ? 2048 : 1024;
		composeui.Modifier usedModifier;
		if ((flags & 1171) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			composeui.ModifierCompanion defaultModifier = composeui.ModifierCompanion.Empty;
			ContentValue value = (ContentValue) holder.state.getValue();
			// The early return skips the tag-1 registration at the end, so only one
			// StateBoundContentRestart is ever stored per pass.
			if (!(value instanceof LoadedContent)) {
				ScopeUpdateScope scope = composer.endRestartGroup();
				if (scope != null)
					scope.recompose = new StateBoundContentRestart(holder, onAction, defaultModifier, config, changed, 0);
				return;
			}
			// ContentModel is rebuilt from CollectionsKt.toList over the loaded data whenever
			// changed reports that the value changed. Otherwise the stored model is reused.
			boolean valueChanged = composer.changed(value);
			Object cached = composer.rememberedValue();
			if (valueChanged || cached == composeruntime.ComposerCompanion.Empty) {
				cached = new ContentModel(CollectionsKt.toList(((LoadedContent) value).data));
				composer.updateRememberedValue(cached);
			}
			// `flags & 8176` drops bit 0 and the holder slot and keeps onAction, modifier and
			// config in the positions render expects them.
			ContentView.render((ContentModel) cached, onAction, defaultModifier, config, composer, flags & 8176);
			usedModifier = defaultModifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null)
			scope.recompose = new StateBoundContentRestart(holder, onAction, usedModifier, config, changed, 1);
	}

	/**
	 * Emits one node that holds the overlay followed by StateBoundContent. When gesturesEnabled is
	 * true, its base modifier is wrapped by PointerInputKt.pointerInput with ContentGestures.KEY
	 * and a ConsumePointerInput over the holder.
	 */
	public static final void ScreenScaffold(ContentHolder holder, Function0 onAction, ContentConfig config, composeui.Modifier modifier, boolean gesturesEnabled, composeruntime.ComposableLambda overlay, composeruntime.Composer composer, int changed) {
		composer.startRestartGroup(-84584070);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.changed(holder) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.changedInstance(onAction) ? 32 : 16;
		// `| 3072` settles the modifier slot without a check. The skip value 74898 is
		// 2+16+128+1024+8192+65536, one value 2 for each of the six slots.
		int flags = ((changed & 384) == 0 ? dirty | (composer.changedInstance(config) ? 256 : 128) : dirty) | 3072;
		if ((changed & 24576) == 0)
			flags |= composer.changed(gesturesEnabled) ? 16384 : 8192;
		if ((196608 & changed) == 0)
			flags |= composer.changedInstance(overlay) ? 131072 : 65536;
		composeui.Modifier usedModifier;
		if ((flags & 74899) == 74898 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			composeui.ModifierCompanion defaultModifier = composeui.ModifierCompanion.Empty;
			composeui.Modifier boxBase = gesturesEnabled ? PointerInputKt.pointerInput(defaultModifier, ContentGestures.KEY, new ConsumePointerInput(holder, null)) : defaultModifier;
			BoxMeasurePolicy boxPolicy = composefoundation.BoxKt.maybeCachedBoxMeasurePolicy(composeui.AlignmentCompanion.TopStart, true);
			int boxKey = composer.compoundKeyHash;
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			composeui.Modifier boxModifier = composeui.ModifierKt.materializeModifier(composer, boxBase);
			composeui.ComposeUiNode.Companion.getClass();
			composeui.NodeConstructor boxFactory = composeui.ComposeUiNodeCompanion.Constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(boxFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetResolvedCompositionLocals, boxLocals);
			composeui.PropertySetter boxSetKey = composeui.ComposeUiNodeCompanion.SetCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(boxKey, composer, boxKey, boxSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetModifier, boxModifier);
			// `(flags >> 15) & 14` moves overlay's slot (bits 16-17) into the first slot for its
			// own invocation.
			overlay.invoke(composer, (flags >> 15) & 14);
			// `flags & 126` keeps the holder and onAction slots. Config's slot (bits 7-8 here) is
			// shifted left by 3 into bits 10-11, where StateBoundContent reads config.
			StateBoundContent(holder, onAction, null, config, composer, (flags & 126) | ((flags << 3) & 7168));
			composer.end(true);
			usedModifier = defaultModifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null)
			scope.recompose = new ScreenScaffoldRestart(holder, onAction, config, usedModifier, gesturesEnabled, overlay, changed);
	}

	/**
	 * Keeps a composefoundation.LazyLayoutPinnableItem for each key and pinnedItems pair, updates
	 * its index on every pass, tracks the parent read from localParent, and then runs content with
	 * the item supplied through localParent.provides(item).
	 */
	public static final void BindStateHolder(Object key, int index, LazyLayoutPinnedItemList pinnedItems, composeruntime.ComposableLambda content, composeruntime.Composer composer, int changed) {
		composer.startRestartGroup(-2079116560);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.changed(index) ? 32 : 16;
		if ((changed & 384) == 0)
			dirty |= composer.changedInstance(pinnedItems) ? 256 : 128;
		if ((changed & 3072) == 0)
			dirty |= composer.changedInstance(content) ? 2048 : 1024;
		if ((dirty & 1171) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The item is recreated only when changed reports a change in key or pinnedItems, so a
			// change of index alone keeps the same object.
			boolean inputsChanged = composer.changed(key) | composer.changed(pinnedItems);
			Object cached = composer.rememberedValue();
			Object empty = composeruntime.ComposerCompanion.Empty;
			if (inputsChanged || cached == empty) {
				cached = new composefoundation.LazyLayoutPinnableItem(key, pinnedItems);
				composer.updateRememberedValue(cached);
			}
			composefoundation.LazyLayoutPinnableItem item = (composefoundation.LazyLayoutPinnableItem) cached;
			MutableIntState indexState = item.index;
			MutableState parentHandleState = item.parentHandle;
			MutableState parentState = item.parentPinnableContainer;
			indexState.setIntValue(index);
			composeruntime.CompositionLocal localParent = composeui.PinnableContainerKt.LocalPinnableContainer;
			composefoundation.LazyLayoutPinnableItem parent = (composefoundation.LazyLayoutPinnableItem) composer.consume(localParent);
			// The parent comparison runs between
			// composeruntime.SnapshotKt.makeCurrentNonObservable(snapshot) and
			// composeruntime.SnapshotKt.restoreNonObservable(snapshot, previous, readObserver). The
			// finally block makes the second call run even if pin() or release() throws.
			composeruntime.Snapshot snapshot = composeruntime.SnapshotKt.currentThreadSnapshot();
			Function1 readObserver;
			if (snapshot != null) {
				readObserver = snapshot.getReadObserver();
			} else {
				readObserver = null;
			}
			composeruntime.Snapshot previous = composeruntime.SnapshotKt.makeCurrentNonObservable(snapshot);
			try {
				// Nothing happens unless the parent changed. In that case the new parent is stored.
				// If item.pinsCount.getIntValue() is positive, the previously recorded handle gets
				// release(), the new parent gets pin(), and the new parent becomes the recorded
				// handle.
				if (parent != parentState.getValue()) {
					parentState.setValue(parent);
					if (item.pinsCount.getIntValue() > 0) {
						composefoundation.LazyLayoutPinnableItem handle = (composefoundation.LazyLayoutPinnableItem) parentHandleState.getValue();
						if (handle != null) {
							handle.release();
						}
						if (parent != null) {
							parent.pin();
						}
						parentHandleState.setValue(parent);
					}
				}
			} finally {
				composeruntime.SnapshotKt.restoreNonObservable(snapshot, previous, readObserver);
			}
			boolean itemChanged = composer.changed(item);
			Object cachedDispose = composer.rememberedValue();
			if (itemChanged || cachedDispose == empty) {
				// The ReleasePinsEffect (tag 6) over the item is rebuilt whenever the item changes,
				// and it is passed with the item to composeruntime.RuntimeKt.DisposableEffect.
				cachedDispose = new ReleasePinsEffect(6, item);
				composer.updateRememberedValue(cachedDispose);
			}
			composeruntime.RuntimeKt.DisposableEffect(item, (Function1) cachedDispose, composer);
			// `(dirty >> 6) & 112` moves content's slot (bits 10-11) into the second slot, and bit
			// 8 is also set.
			composeruntime.RuntimeKt.CompositionLocalProvider(localParent.provides(item), content, composer, ((dirty >> 6) & 112) | 8);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null)
			scope.recompose = new BindStateHolderRestart(key, index, pinnedItems, content, changed);
	}

	/**
	 * Draws the label above the value in a column spaced by 4. Bit 4 of `defaults` means the
	 * highlighted argument is ignored and false is used instead.
	 */
	public static final void LabeledValueText(String label, String value, boolean highlighted, composeruntime.Composer composer, int changed, int defaults) {
		composer.startRestartGroup(-936532014);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.changed(label) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.changed(value) ? 32 : 16;
		// When the default is requested, `|= 384` fills the highlighted slot without calling
		// changed, and the body below forces highlighted to false.
		int highlightDefault = defaults & 4;
		if (highlightDefault != 0) {
			dirty |= 384;
		} else {
			if ((changed & 384) == 0)
				dirty |= composer.changed(highlighted) ? 256 : 128;
		}
		// 146 is 2+16+128, one value 2 for each of label, value and highlighted.
		if ((dirty & 147) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (highlightDefault != 0)
				highlighted = false;
			composeui.HorizontalAlignment centerHorizontally = composeui.AlignmentCompanion.CenterHorizontally;
			composefoundation.HorizontalArrangement startArrangement = composefoundation.ArrangementValues.Start;
			composefoundation.SpacedArrangement spacing = new composefoundation.SpacedArrangement(4);
			composeui.ModifierCompanion base = composeui.ModifierCompanion.Empty;
			composefoundation.ColumnMeasurePolicy columnPolicy = composefoundation.ColumnKt.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
			int columnKey = composer.compoundKeyHash;
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			composeui.Modifier columnModifier = composeui.ModifierKt.materializeModifier(composer, base);
			composeui.ComposeUiNode.Companion.getClass();
			composeui.NodeConstructor columnFactory = composeui.ComposeUiNodeCompanion.Constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(columnFactory);
			} else {
				composer.useNode();
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetResolvedCompositionLocals, columnLocals);
			composeui.PropertySetter columnSetKey = composeui.ComposeUiNodeCompanion.SetCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
				composeui.NodeKeyUpdate.setCompositeKeyHash(columnKey, composer, columnKey, columnSetKey);
			}
			composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.SetModifier, columnModifier);
			// The label's slot (`dirty & 14`) is forwarded unchanged, and its style comes from
			// composer.consume(TypographyKt.LocalTypography).labelMedium.
			TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.LocalTypography)).labelMedium, composer, dirty & 14, 0, 65534);
			composeui.FontFamily font = Fonts.UI;
			FontWeight bold = FontWeight.Bold;
			long valueSize = composeui.UiKt.getSp(13);
			// The value is bold at size 13, drawn in Palette.HIGHLIGHT when highlighted and
			// Palette.TEXT otherwise. `(dirty >> 3) & 14` moves the value's slot into the first
			// slot.
			TextKt.Text(value, null, highlighted ? Palette.HIGHLIGHT : Palette.TEXT, valueSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 1772544, 0, 130962);
			composer.end(true);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		// Registers a LabeledValueTextRestart with the original arguments and `defaults`, so a
		// re-invocation applies the same default rule.
		if (scope != null)
			scope.recompose = new LabeledValueTextRestart(label, value, highlighted, changed, defaults);
	}

	// Index of the interval that contains the given position.
	public static final int binarySearchKey(int position, composeruntime.MutableVector intervals) {
		// Expects the first size items to be composefoundation.Interval whose `startIndex` fields
		// rise in order. Trace with starts [0, 5, 12] and position 7: the middle is 1 with start 5
		// < 7, so low becomes 2; 7 < 12, so low falls back to 1, which is returned. An empty list
		// returns 0 because high is -1, and a position before the first start also ends at 0.
		int high = intervals.size - 1;
		int low = 0;
		while (low < high) {
			int middle = ((high - low) / 2) + low;
			Object[] items = intervals.content;
			int startIndex = ((composefoundation.Interval) items[middle]).startIndex;
			if (startIndex != position) {
				if (startIndex >= position) {
					high = middle - 1;
					continue;
				}
				low = middle + 1;
				// The search continues to the right only if the position also reaches the next
				// start. Because middle < high, low ≤ high here and items[low] stays in bounds.
				if (position >= ((composefoundation.Interval) items[low]).startIndex)
					continue;
			}
			low = middle;
			break;
		}
		return low;
	}

	public static final ExtractedText toExtractedText(TextFieldValue textValue) {
		// Reports the whole text at once: startOffset is 0, and a partialStartOffset of -1 marks a
		// full text rather than a partial change. The selection bounds come from
		// textValue.selection through composeui.TextRangeKt.getMin and
		// composeui.TextRangeKt.getMax. The flags are 1 (FLAG_SINGLE_LINE) only when
		// StringsKt.contains returns false for the text and '\n'.
		ExtractedText extractedText = new ExtractedText();
		String text = textValue.text.text;
		extractedText.text = text;
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = text.length();
		extractedText.partialStartOffset = -1;
		long selection = textValue.selection;
		extractedText.selectionStart = composeui.TextRangeKt.getMin(selection);
		extractedText.selectionEnd = composeui.TextRangeKt.getMax(selection);
		extractedText.flags = !StringsKt.contains(textValue.text.text, '\n', false) ? ExtractedText.FLAG_SINGLE_LINE : 0;
		return extractedText;
	}

	// Poly1305 one-time authenticator: 16-byte tag of data under a 32-byte key.
	public static byte[] poly1305Authenticate(byte[] key, byte[] data) {
		// Any other key length throws before reading. Bytes 0-15 form r and bytes 16-31 form s,
		// which is added at the end.
		if (key.length != 32)
			throw new IllegalArgumentException("The key length in bytes must be 32.");
		// Splits r into five 26-bit limbs, taken at byte offsets 0, 3, 6, 9 and 12 with shifts 0,
		// 2, 4, 6 and 8. The masks also apply the clamping Poly1305 requires of r.
		long r0 = readLittleEndianUInt32(key, 0) & 67108863L;
		long r1 = (readLittleEndianUInt32(key, 3) >> 2) & 67108611L;
		long r2 = (readLittleEndianUInt32(key, 6) >> 4) & 67092735L;
		long r3 = (readLittleEndianUInt32(key, 9) >> 6) & 66076671L;
		long r4 = (readLittleEndianUInt32(key, 12) >> 8) & 1048575L;
		// These are 5·r because 2^130 ≡ 5 modulo 2^130−5. A limb product that passes 2^130 folds
		// back into the low limbs multiplied by 5.
		long s1 = r1 * 5L;
		long s2 = r2 * 5L;
		long s3 = r3 * 5L;
		long s4 = r4 * 5L;
		// The block has 17 bytes so the appended 1 still fits after a full 16-byte chunk.
		byte[] block = new byte[17];
		long h1 = 0L;
		int offset = 0;
		long h2 = 0L;
		long h3 = 0L;
		long h4 = 0L;
		long h0 = 0L;
		while (offset < data.length) {
			int length = Math.min(16, data.length - offset);
			System.arraycopy(data, offset, block, 0, length);
			// A 5-byte final chunk becomes data in bytes 0-4, a 1 at byte 5, and zeros up to byte
			// 16. A full chunk keeps block[16] at 1, which adds 2^128 through `block[16] << 24` in
			// the top limb.
			block[length] = 1;
			if (length != 16) {
				length++;
				Arrays.fill(block, length, 17, (byte) 0);
			}
			// Adds the block to h in limb form and then multiplies by r modulo p. Each of d0..d4
			// collects its cross products and carries its own high part (>> 26) into the next.
			long m0 = h0 + (readLittleEndianUInt32(block, 0) & 67108863L);
			long m1 = h1 + ((readLittleEndianUInt32(block, 3) >> 2) & 67108863L);
			long m2 = h2 + ((readLittleEndianUInt32(block, 6) >> 4) & 67108863L);
			long m3 = h3 + ((readLittleEndianUInt32(block, 9) >> 6) & 67108863L);
			long m4 = h4 + ((readLittleEndianUInt32(block, 12) >> 8) & 67108863L | block[16] << 24);
			long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
			long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
			long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
			long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
			long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
			h4 = d4 & 67108863L;
			// The carry out of the top limb is multiplied by 5 and folded into limb 0, so h stays
			// within five limbs for the next block.
			long carry = (d4 >> 26) * 5L + (d0 & 67108863L);
			h1 = (d1 & 67108863L) + (carry >> 26);
			offset += 16;
			h2 = d2 & 67108863L;
			h3 = d3 & 67108863L;
			h0 = carry & 67108863L;
		}
		// A full carry pass brings every limb back under 2^26 before the final reduction.
		long t2 = h2 + (h1 >> 26);
		long n2 = t2 & 67108863L;
		long t3 = h3 + (t2 >> 26);
		long n3 = t3 & 67108863L;
		long t4 = h4 + (t3 >> 26);
		long n4 = t4 & 67108863L;
		long t0 = (t4 >> 26) * 5L + h0;
		long n0 = t0 & 67108863L;
		long n1 = (h1 & 67108863L) + (t0 >> 26);
		// Computes g = h + 5 − 2^130 limb by limb. A negative g4 means h < p, so selectH is all
		// ones and h is kept; otherwise g, which is h − p, is chosen. The choice is made with
		// masks, not a branch.
		long g0 = n0 + 5L;
		long g1 = n1 + (g0 >> 26);
		long g2 = n2 + (g1 >> 26);
		long g3 = n3 + (g2 >> 26);
		long g4 = n4 + (g3 >> 26) - 67108864L;
		long selectH = g4 >> 63;
		long selectG = ~selectH;
		long f1 = n1 & selectH | g1 & 67108863L & selectG;
		long f2 = n2 & selectH | g2 & 67108863L & selectG;
		long f3 = n3 & selectH | g3 & 67108863L & selectG;
		// Repacks the limbs into four 32-bit words and adds s, carrying through `>> 32`. The mask
		// on word3 drops anything beyond 128 bits. With empty data h stays 0 and g4 is negative,
		// so the tag is exactly bytes 16-31 of the key.
		long word0 = readLittleEndianUInt32(key, 16) + ((n0 & selectH | g0 & 67108863L & selectG | f1 << 26) & 4294967295L);
		long word1 = readLittleEndianUInt32(key, 20) + ((f1 >> 6 | f2 << 20) & 4294967295L) + (word0 >> 32);
		long word2 = readLittleEndianUInt32(key, 24) + ((f2 >> 12 | f3 << 14) & 4294967295L) + (word1 >> 32);
		long word3 = readLittleEndianUInt32(key, 28) + (((g4 & selectG | n4 & selectH) << 8 | f3 >> 18) & 4294967295L) + (word2 >> 32) & 4294967295L;
		byte[] mac = new byte[16];
		writeLittleEndianUInt32(mac, word0 & 4294967295L, 0);
		writeLittleEndianUInt32(mac, word1 & 4294967295L, 4);
		writeLittleEndianUInt32(mac, word2 & 4294967295L, 8);
		writeLittleEndianUInt32(mac, word3, 12);
		return mac;
	}

	/**
	 * Returns `previous` when all four inputs match it: layoutDirection and fontFamilyResolver by
	 * reference, style through Intrinsics.areEqual, and density.getDensity() against
	 * density.density. It then runs the same test against the static
	 * composefoundation.MinLinesConstrainer.last. Only after two misses is a new
	 * composefoundation.MinLinesConstrainer built from composeui.TextStyleKt.resolveDefaults(style,
	 * layoutDirection) and a fresh composeui.DensityImpl, and that new object replaces
	 * composefoundation.MinLinesConstrainer.last. `previous` may be null.
	 */
	public static composefoundation.MinLinesConstrainer rememberCachedStyle(composefoundation.MinLinesConstrainer previous, composeui.LayoutDirection layoutDirection, TextStyle style, composeui.Density density, composeui.FontFamilyResolver fontFamilyResolver) {
		if (previous != null && layoutDirection == previous.layoutDirection && Intrinsics.areEqual(style, previous.inputTextStyle) && density.getDensity() == previous.density.density && fontFamilyResolver == previous.fontFamilyResolver) {
			return previous;
		}
		composefoundation.MinLinesConstrainer last = composefoundation.MinLinesConstrainer.last;
		if (last != null && layoutDirection == last.layoutDirection && Intrinsics.areEqual(style, last.inputTextStyle) && density.getDensity() == last.density.density && fontFamilyResolver == last.fontFamilyResolver) {
			return last;
		}
		TextStyle resolvedStyle = composeui.TextStyleKt.resolveDefaults(style, layoutDirection);
		float densityValue = density.getDensity();
		float fontScale = density.getFontScale();
		composeui.DensityImpl resolvedDensity = new composeui.DensityImpl(densityValue, fontScale);
		return composefoundation.MinLinesConstrainer.last = new composefoundation.MinLinesConstrainer(layoutDirection, resolvedStyle, resolvedDensity, fontFamilyResolver);
	}

	/**
	 * Reads bytes offset..offset+3 as an unsigned little-endian value, so {01, 02, 03, 04} gives
	 * 0x04030201. Four bytes must exist from offset onward. The final mask stops a top byte of
	 * 0x80 or more from turning the result negative.
	 */
	public static long readLittleEndianUInt32(byte[] bytes, int offset) {
		int low = bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16;
		return ((bytes[offset + 3] & 255) << 24 | low) & 4294967295L;
	}

	/**
	 * Writes the low 32 bits of value, least significant byte first, into bytes[offset..offset+3].
	 * Higher bits are dropped.
	 */
	public static void writeLittleEndianUInt32(byte[] bytes, long value, int offset) {
		int index = 0;
		while (index < 4) {
			bytes[offset + index] = (byte) (int) (255L & value);
			index++;
			value >>= 8;
		}
	}

	@Override
	public int hashCode() {
		// With kind 1, the hash comes from the name string, so two instances with equal names hash
		// alike.
		switch (kind) {
			case 1:
				return toString().hashCode();
			default:
				return super.hashCode();
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 1: {
				// The name comes from Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()
				// and is passed to Intrinsics.checkNotNull before it is returned.
				String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
				Intrinsics.checkNotNull(name);
				return name;
			}
			default:
				return super.toString();
		}
	}
}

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

import A.y_2;

import D.J_2;
import D.m1_2;
import D.n1_2;
import D.o1_2;

import E0.z_2;

import F0.A_2;

import G.X_2;
import G.d0_2;
import G.h0_2;
import G.i0_2;
import G.k0_2;
import G.o0_2;
import G.t0_2;

import Z.K_2;

import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;

import app.connection.RemainingTimeUpdater;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import k0.w_2;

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

import o0.G_2;

import r.L_2;
import r.M_2;
import r.W_2;

import r0.r0_2;

import t.x_2;

import app.vpn.model.Protocol;
import app.vpn.model.TunnelState;
import app.vpn.model.TunnelStats;

import z0.H_2;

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
	public static final void ConnectionScreen(AppManifest manifest, Protocol selectedProtocol, String selectedServerId, TunnelStats tunnelStats, boolean busy, kotlin.jvm.functions.Function1 onSelectProtocol, kotlin.jvm.functions.Function1 onSelectServer, kotlin.jvm.functions.Function0 onToggleConnection, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onLogout, G.p_2 composer, int changed) {
		// Every argument except manifest is handed to Intrinsics.checkNotNullParameter together with
		// its parameter name before any layout work starts.
		Intrinsics.checkNotNullParameter(selectedProtocol, "selectedProtocol");
		Intrinsics.checkNotNullParameter(selectedServerId, "selectedServerId");
		Intrinsics.checkNotNullParameter(tunnelStats, "tunnelStats");
		Intrinsics.checkNotNullParameter(onSelectProtocol, "onSelectProtocol");
		Intrinsics.checkNotNullParameter(onSelectServer, "onSelectServer");
		Intrinsics.checkNotNullParameter(onToggleConnection, "onToggleConnection");
		Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
		Intrinsics.checkNotNullParameter(onLogout, "onLogout");
		composer.V(538006630);
		int dirty;
		// A slot that is still zero gets 4 when f, g or h returns true for that argument and 2
		// when it returns false, shifted into that parameter's position. A nonzero slot from the
		// caller is kept unchanged.
		if ((changed & 6) == 0)
			dirty = changed | (composer.h(manifest) ? 4 : 2);
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.f(selectedProtocol) ? 32 : 16;
		if ((changed & 384) == 0)
			dirty |= composer.f(selectedServerId) ? 256 : 128;
		if ((changed & 3072) == 0)
			dirty |= composer.h(tunnelStats) ? 2048 : 1024;
		if ((changed & 24576) == 0)
			dirty |= composer.g(busy) ? 16384 : 8192;
		if ((changed & 196608) == 0)
			dirty |= composer.h(onSelectProtocol) ? 131072 : 65536;
		if ((changed & 1572864) == 0)
			dirty |= composer.h(onSelectServer) ? 1048576 : 524288;
		if ((changed & 12582912) == 0)
			dirty |= composer.h(onToggleConnection) ? 8388608 : 4194304;
		if ((changed & 100663296) == 0)
			dirty |= composer.h(onRefresh) ? 67108864 : 33554432;
		if ((changed & 805306368) == 0)
			dirty |= composer.h(onLogout) ? 536870912 : 268435456;
		// 306783378 is the sum of the value 2 placed in each of the ten slots
		// (2+16+128+…+268435456), and the mask adds bit 0. P() is chosen only when every slot has
		// its 2 bit set, bit 0 is clear and B() returns true. In every other case the whole body
		// runs.
		if ((dirty & 306783379) != 306783378 || !composer.B()) {
			composer.U(-970425613);
			// Each picker flag is created once with G.d_2.I(Boolean.FALSE, policy), and only when
			// K() returns the empty sentinel. Later passes reuse the object K() returns, so both
			// pickers start hidden and keep their state.
			Object cachedProtocolPicker = composer.K();
			X_2 empty = G.l_2.a;
			X_2 policy = X_2.i;
			if (cachedProtocolPicker == empty) {
				cachedProtocolPicker = G.d_2.I(Boolean.FALSE, policy);
				composer.d0(cachedProtocolPicker);
			}
			d0_2 protocolPickerVisible = (d0_2) cachedProtocolPicker;
			composer.p(false);
			composer.U(-970423565);
			Object cachedServerPicker = composer.K();
			if (cachedServerPicker == empty) {
				cachedServerPicker = G.d_2.I(Boolean.FALSE, policy);
				composer.d0(cachedServerPicker);
			}
			d0_2 serverPickerVisible = (d0_2) cachedServerPicker;
			composer.p(false);
			composer.U(-970421740);
			// elapsedSeconds starts at 0 and is shared. It is handed to RemainingTimeUpdater, and
			// the stats card reads it back for the duration line.
			Object cachedElapsed = composer.K();
			if (cachedElapsed == empty) {
				int currentSnapshot = G.b_2.b;
				cachedElapsed = new i0_2(0L);
				composer.d0(cachedElapsed);
			}
			i0_2 elapsedSeconds = (i0_2) cachedElapsed;
			composer.p(false);
			Long connectedAt = tunnelStats.getSessionStartedAtMs();
			composer.U(-970418067);
			// The updater is rebuilt whenever h reports that tunnelStats changed, so it always
			// holds the current stats object. Otherwise the stored instance is reused.
			boolean statsChanged = composer.h(tunnelStats);
			Object cachedUpdater = composer.K();
			if (statsChanged || cachedUpdater == empty) {
				cachedUpdater = new RemainingTimeUpdater(tunnelStats, elapsedSeconds, null);
				composer.d0(cachedUpdater);
			}
			Function2 updater = (Function2) cachedUpdater;
			composer.p(false);
			TunnelState state = tunnelStats.getState();
			G.d_2.e(state, connectedAt, updater, composer);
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
			// search, the count text and the server picker therefore always receive a list, never null.
			List list = serviceBundle != null ? serviceBundle.servers : null;
			if (list == null)
				list = CollectionsKt.emptyList();
			// Finds the first server whose id matches selectedServerId under Intrinsics.areEqual, or
			// null when none does.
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
			S.l_2 base = S.l_2.a;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
			long background = A2.a_2.a;
			S.o_2 rootBase = S.a_2.b(androidx.compose.foundation.a_2.a(fillMaxSize, background, K_2.a_3), new W_2(3, 1));
			float padding = 16;
			S.o_2 rootPadded = androidx.compose.foundation.layout.b_2.e(rootBase, 24, padding);
			r.e_2 mainArrangement = r.j_2.d;
			S.e_2 start = S.b_2.o;
			// Every layout node from here follows the same sequence. The policy, the key and
			// locals from P/m or G.d_2.C/x, and the modifier from S.a_2.d are gathered first. X()
			// opens the node, and l(factory) runs when A() is true, g0() otherwise. The four
			// G.d_2.P calls then apply policy, locals, the key and the modifier. A.m_2.n runs only
			// when A() is true or K() differs from the key. Each node opened this way must be
			// closed by a later r() in nested order.
			r.s_2 rootPolicy = r.q_2.a(mainArrangement, start, composer, 6);
			int rootKey = composer.P;
			o0_2 rootLocals = composer.m();
			S.o_2 rootModifier = S.a_2.d(composer, rootPadded);
			q0.j_2.c.getClass();
			q0.n_2 rootFactory = q0.i_2.b;
			composer.X();
			if (composer.A()) {
				composer.l(rootFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), rootPolicy);
			G.d_2.P(composer, q0.i_2.e(), rootLocals);
			q0.h_2 rootSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), rootKey)) {
				A.m_2.n(rootKey, composer, rootKey, rootSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), rootModifier);
			S.o_2 headerBase = androidx.compose.foundation.layout.c_2.b(base);
			S.f centerVertically = S.b_2.n;
			L_2 headerPolicy = r.K_2.a(mainArrangement, centerVertically, composer, 54);
			int headerKey = G.d_2.C(composer);
			o0_2 headerLocals = composer.x();
			S.o_2 headerModifier = S.a_2.d(composer, headerBase);
			q0.n_2 headerFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(headerFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), headerPolicy);
			G.d_2.P(composer, q0.i_2.e(), headerLocals);
			q0.h_2 headerSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), headerKey)) {
				A.m_2.n(headerKey, composer, headerKey, headerSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), headerModifier);
			float gap = 8;
			L_2 brandPolicy = r.K_2.a(r.j_2.g(gap), centerVertically, composer, 54);
			int brandKey = G.d_2.C(composer);
			o0_2 brandLocals = composer.x();
			S.o_2 brandModifier = S.a_2.d(composer, base);
			q0.n_2 brandFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(brandFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), brandPolicy);
			G.d_2.P(composer, q0.i_2.e(), brandLocals);
			q0.h_2 brandSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), brandKey)) {
				A.m_2.n(brandKey, composer, brandKey, brandSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), brandModifier);
			o2.b_2.D(null, 32, composer, 48);
			r.s_2 titlePolicy = r.q_2.a(r.j_2.b, start, composer, 0);
			int titleKey = G.d_2.C(composer);
			o0_2 titleLocals = composer.x();
			S.o_2 titleModifier = S.a_2.d(composer, base);
			q0.n_2 titleFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(titleFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), titlePolicy);
			G.d_2.P(composer, q0.i_2.e(), titleLocals);
			q0.h_2 titleSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), titleKey)) {
				A.m_2.n(titleKey, composer, titleKey, titleSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), titleModifier);
			String str = manifest.appName;
			// Falls back to "ExampleVPN" when StringsKt.isBlank returns true for appName.
			m1_2.b(StringsKt.isBlank(str) ? "ExampleVPN" : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J_2.d(composer).h, composer, 0, 0, 65534);
			Number daysLeft = manifest.profile.daysLeft;
			String daysText;
			// A concatenated string is never null, so only a null daysLeft produces the unlimited
			// label. A daysLeft of 30 gives "30" followed by the remaining-days suffix, and a
			// fractional Number is truncated by intValue.
			if (daysLeft == null || (daysText = daysLeft.intValue() + " روز مانده") == null) {
				daysText = "نامحدود";
			}
			m1_2.b(daysText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J_2.d(composer).a(), composer, 0, 0, 65534);
			// These two calls close the title column first and then the brand row.
			composer.r();
			composer.r();
			L_2 actionsPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48);
			int actionsKey = G.d_2.C(composer);
			o0_2 actionsLocals = composer.x();
			S.o_2 actionsModifier = S.a_2.d(composer, base);
			q0.n_2 actionsFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(actionsFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), actionsPolicy);
			G.d_2.P(composer, q0.i_2.e(), actionsLocals);
			q0.h_2 actionsSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), actionsKey)) {
				A.m_2.n(actionsKey, composer, actionsKey, actionsSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), actionsModifier);
			// The refresh button receives !busy, and busy is used nowhere else on the screen.
			// `dirty >> 24 & 14` moves onRefresh's slot (bits 25-26) into the first slot, where
			// J_2.b expects its first argument. `dirty >> 27 & 14` does the same for onLogout
			// (bits 28-29).
			J_2.b(onRefresh, null, !busy, null, null, app.connection.b_2.a, composer, dirty >> 24 & 14 | 196608, 26);
			J_2.b(onLogout, null, false, null, null, app.connection.b_2.b, composer, dirty >> 27 & 14 | 196608, 30);
			// Closes the actions row and then the header row.
			composer.r();
			composer.r();
			S.o_2 protocolCardSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(base), 48);
			float cornerRadius = 12;
			S.o_2 protocolCardClip = J2.d_2.j(protocolCardSize, v.e_2.a(cornerRadius));
			long cardColor = A2.a_2.f;
			S.o_2 protocolCardBackground = androidx.compose.foundation.a_2.b(protocolCardClip, cardColor);
			float borderWidth = 1;
			S.o_2 protocolCardBorder = J2.l_2.e(protocolCardBackground, U1.a_2.a(borderWidth, A2.a_2.a()), v.e_2.a(cornerRadius));
			composer.U(-185234613);
			// The click and long-click handlers are both d_2 instances over protocolPickerVisible,
			// with tags 0 and 1. They are built only once because nothing in them depends on the
			// parameters.
			Object cachedProtocolClick = composer.K();
			if (cachedProtocolClick == empty) {
				cachedProtocolClick = new app.connection.d_2(protocolPickerVisible, 0);
				composer.d0(cachedProtocolClick);
			}
			Function0 onProtocolCardClick = (Function0) cachedProtocolClick;
			composer.s();
			composer.U(-185236629);
			Object cachedProtocolLongClick = composer.K();
			if (cachedProtocolLongClick == empty) {
				cachedProtocolLongClick = new app.connection.d_2(protocolPickerVisible, 1);
				composer.d0(cachedProtocolLongClick);
			}
			Function0 onProtocolCardLongClick = (Function0) cachedProtocolLongClick;
			composer.s();
			// The card becomes interactive through an androidx.compose.foundation.c_2 element that
			// holds both handlers. It is then padded by 16 through layout.b_2.f.
			S.o_2 protocolCard = androidx.compose.foundation.layout.b_2.f(S.a_2.b(protocolCardBorder, new androidx.compose.foundation.c_2(true, null, null, null, onProtocolCardClick, null, onProtocolCardLongClick)), padding, 0.0f, 2);
			L_2 protocolPolicy = r.K_2.a(mainArrangement, centerVertically, composer, 54);
			int protocolKey = G.d_2.C(composer);
			o0_2 protocolLocals = composer.x();
			S.o_2 protocolModifier = S.a_2.d(composer, protocolCard);
			q0.n_2 protocolFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(protocolFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), protocolPolicy);
			G.d_2.P(composer, q0.i_2.e(), protocolLocals);
			q0.h_2 protocolSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), protocolKey)) {
				A.m_2.n(protocolKey, composer, protocolKey, protocolSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), protocolModifier);
			m1_2.b("سرویس فعال", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J_2.d(composer).a(), composer, 6, 0, 65534);
			String protocolName = selectedProtocol.displayName;
			E0.r_2 font = A2.d_2.a;
			z_2 bold = z_2.j;
			long protocolNameSize = J2.d_2.A(14);
			m1_2.b(protocolName, null, A2.a_2.b(), protocolNameSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
			m1_2.b("تغییر ▾", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J_2.d(composer).a(), composer, 6, 0, 65534);
			// Closes the protocol card row.
			composer.r();
			S.o_2 statusBase = androidx.compose.foundation.layout.c_2.b(base);
			S.e_2 centerHorizontally = S.b_2.p;
			r.s_2 statusPolicy = r.q_2.a(r.j_2.g(padding), centerHorizontally, composer, 54);
			int statusKey = G.d_2.C(composer);
			o0_2 statusLocals = composer.x();
			S.o_2 statusModifier = S.a_2.d(composer, statusBase);
			q0.n_2 statusFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(statusFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), statusPolicy);
			G.d_2.P(composer, q0.i_2.e(), statusLocals);
			q0.h_2 statusSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), statusKey)) {
				A.m_2.n(statusKey, composer, statusKey, statusSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), statusModifier);
			// `dirty >> 18 & 112` moves onToggleConnection's slot (bits 22-23) into the second
			// slot, which matches its position in this call.
			o2.b_2.E(state, onToggleConnection, null, composer, dirty >> 18 & 112);
			String str2 = tunnelStats.getTitleFa();
			H_2 titleStyle = J_2.d(composer).g;
			m1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022);
			String subtitle = tunnelStats.getSubtitleFa();
			H_2 subtitleStyle = J_2.d(composer).a();
			m1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65022);
			// Closes the status column, which holds the toggle, the title and the subtitle.
			composer.r();
			r.s_2 bottomPolicy = r.q_2.a(r.j_2.g(padding), start, composer, 6);
			int bottomKey = G.d_2.C(composer);
			o0_2 bottomLocals = composer.x();
			S.o_2 bottomModifier = S.a_2.d(composer, base);
			q0.n_2 bottomFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(bottomFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), bottomPolicy);
			G.d_2.P(composer, q0.i_2.e(), bottomLocals);
			q0.h_2 bottomSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), bottomKey)) {
				A.m_2.n(bottomKey, composer, bottomKey, bottomSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), bottomModifier);
			// The U call before the CONNECTED test and the s() after it always run as a pair,
			// whether or not the stats card is emitted.
			composer.U(562171567);
			TunnelState connected = TunnelState.CONNECTED;
			if (state == connected) {
				S.o_2 statsCard = androidx.compose.foundation.layout.b_2.d(J2.l_2.e(androidx.compose.foundation.a_2.b(J2.d_2.j(androidx.compose.foundation.layout.c_2.b(base), v.e_2.a(cornerRadius)), cardColor), U1.a_2.a(borderWidth, A2.a_2.a()), v.e_2.a(cornerRadius)), padding);
				L_2 statsPolicy = r.K_2.a(mainArrangement, S.b_2.m, composer, 6);
				int statsKey = G.d_2.C(composer);
				o0_2 statsLocals = composer.x();
				S.o_2 statsModifier = S.a_2.d(composer, statsCard);
				q0.n_2 statsFactory = q0.i_2.a();
				composer.X();
				if (composer.A()) {
					composer.l(statsFactory);
				} else {
					composer.g0();
				}
				G.d_2.P(composer, q0.i_2.c(), statsPolicy);
				G.d_2.P(composer, q0.i_2.e(), statsLocals);
				q0.h_2 statsSetKey = q0.i_2.b();
				if (composer.A() || !Intrinsics.areEqual(composer.K(), statsKey)) {
					A.m_2.n(statsKey, composer, statsKey, statsSetKey);
				}
				G.d_2.P(composer, q0.i_2.d(), statsModifier);
				double speed = tunnelStats.getSpeedKbps();
				// Worked values for the speed text: 2048 gives "2.0 MB/s" (String.format uses the
				// default locale); 512.7 gives "512 KB/s" because the cast truncates; 0 or a
				// negative value gives the dash. Passing defaults 4 makes LabeledValueText ignore
				// the false given here.
				LabeledValueText("سرعت تأییدشده", speed >= 1024.0 ? String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1024.0)}, 1)) : speed > 0.0 ? ((int) speed) + " KB/s" : "—", false, composer, 6, 4);
				Object[] durationArgs = new Object[2];
				// An elapsed value of 125 splits into 2 minutes and 5 seconds, shown as "02:05".
				// Past 99 minutes the field widens, so 6000 shows as "100:00".
				long elapsed = elapsedSeconds.h();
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
				composer.r();
			}
			composer.s();
			S.o_2 serverCardBorder = J2.l_2.e(androidx.compose.foundation.a_2.b(J2.d_2.j(androidx.compose.foundation.layout.c_2.b(base), v.e_2.a(cornerRadius)), cardColor), U1.a_2.a(borderWidth, A2.a_2.a()), v.e_2.a(cornerRadius));
			composer.U(562216587);
			Object cachedServerClick = composer.K();
			// The server card opens its picker through a d_2 over serverPickerVisible with tag 2,
			// created only once.
			if (cachedServerClick == empty) {
				cachedServerClick = new app.connection.d_2(serverPickerVisible, 2);
				composer.d0(cachedServerClick);
			}
			Function0 openServerPicker = (Function0) cachedServerClick;
			composer.s();
			S.o_2 serverCard = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.e(7, openServerPicker, serverCardBorder, null, false), padding);
			L_2 serverPolicy = r.K_2.a(mainArrangement, centerVertically, composer, 54);
			int serverKey = G.d_2.C(composer);
			o0_2 serverLocals = composer.x();
			S.o_2 serverModifier = S.a_2.d(composer, serverCard);
			q0.n_2 serverFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(serverFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), serverPolicy);
			G.d_2.P(composer, q0.i_2.e(), serverLocals);
			q0.h_2 serverSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), serverKey)) {
				A.m_2.n(serverKey, composer, serverKey, serverSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), serverModifier);
			r.g_2 infoSpacing = r.j_2.g(cornerRadius);
			S.o_2 infoBase = M_2.a();
			L_2 infoPolicy = r.K_2.a(infoSpacing, centerVertically, composer, 54);
			int infoKey = G.d_2.C(composer);
			o0_2 infoLocals = composer.x();
			S.o_2 infoModifier = S.a_2.d(composer, infoBase);
			q0.n_2 infoFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(infoFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), infoPolicy);
			G.d_2.P(composer, q0.i_2.e(), infoLocals);
			q0.h_2 infoSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), infoKey)) {
				A.m_2.n(infoKey, composer, infoKey, infoSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), infoModifier);
			S.g_2 center = S.b_2.h;
			S.o_2 badgeBase = J2.l_2.e(androidx.compose.foundation.a_2.b(J2.d_2.j(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.i(46), 36), v.e_2.a(gap)), background), U1.a_2.a(borderWidth, A2.a_2.h), v.e_2.a(gap));
			G_2 badgePolicy = r.n_2.e(center, false);
			int badgeKey = G.d_2.C(composer);
			o0_2 badgeLocals = composer.x();
			S.o_2 badgeModifier = S.a_2.d(composer, badgeBase);
			q0.n_2 badgeFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(badgeFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), badgePolicy);
			G.d_2.P(composer, q0.i_2.e(), badgeLocals);
			q0.h_2 badgeSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), badgeKey)) {
				A.m_2.n(badgeKey, composer, badgeKey, badgeSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), badgeModifier);
			String badgeText;
			if (smart) {
				badgeText = "AUTO";
			} else {
				// Intrinsics.checkNotNull runs only in non-smart branches, where serverNode is non-null
				// because of how `smart` was computed.
				Intrinsics.checkNotNull(serverNode);
				badgeText = serverNode.code;
			}
			long badgeTextSize = J2.d_2.A(12);
			m1_2.b(badgeText, null, A2.a_2.b(), badgeTextSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
			composer.r();
			r.s_2 detailsPolicy = r.q_2.a(r.j_2.g(2), start, composer, 6);
			int detailsKey = G.d_2.C(composer);
			o0_2 detailsLocals = composer.x();
			S.o_2 detailsModifier = S.a_2.d(composer, base);
			q0.n_2 detailsFactory = q0.i_2.a();
			composer.X();
			if (composer.A()) {
				composer.l(detailsFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.c(), detailsPolicy);
			G.d_2.P(composer, q0.i_2.e(), detailsLocals);
			q0.h_2 detailsSetKey = q0.i_2.b();
			if (composer.A() || !Intrinsics.areEqual(composer.K(), detailsKey)) {
				A.m_2.n(detailsKey, composer, detailsKey, detailsSetKey);
			}
			G.d_2.P(composer, q0.i_2.d(), detailsModifier);
			String serverTitle;
			if (smart) {
				serverTitle = "اتصال هوشمند";
			} else {
				Intrinsics.checkNotNull(serverNode);
				serverTitle = serverNode.name + " · " + serverNode.location;
			}
			m1_2.b(serverTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, J_2.d(composer).h, composer, 0, 3072, 57342);
			String strE;
			if (smart) {
				// A.m_2.e builds the smart subtitle from list.size() and the two text pieces. The
				// count is therefore the number of servers for the selected protocol, and it is
				// zero when no bundle matched.
				strE = A.m_2.e(list.size(), "انتخاب خودکار بهترین سرور با عبور دیتای واقعی (", " سرور)");
			} else {
				Intrinsics.checkNotNull(serverNode);
				strE = serverNode.host + ":" + serverNode.port;
			}
			m1_2.b(strE, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, J_2.d(composer).a(), composer, 0, 3072, 57342);
			// Closes the details column and then the info row.
			composer.r();
			composer.r();
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(gap));
			// The status dot uses A2.a_2.b() while connected and A2.a_2.e in every other state.
			r.n_2.a(androidx.compose.foundation.a_2.b(J2.d_2.j(androidx.compose.foundation.layout.c_2.f(base, gap), v.e_2.a), state == connected ? A2.a_2.b() : A2.a_2.e), composer, 0);
			// These three calls close the server card row, the bottom column and the root column,
			// in that order.
			composer.r();
			composer.r();
			composer.r();
			composer.U(-970141520);
			// Each picker is emitted only while its flag is true, and both can be present in the
			// same pass.
			if ((Boolean) protocolPickerVisible.getValue()) {
				composer.U(-970136445);
				// 458752 masks onSelectProtocol's slot, and 131072 is that slot's value 4. The
				// y2.f wrapper, which holds both visibility states, is rebuilt only when that
				// value appears or nothing has been stored yet.
				boolean protocolCallbackChanged = (dirty & 458752) == 131072;
				Object cachedSelectProtocol = composer.K();
				if (protocolCallbackChanged || cachedSelectProtocol == empty) {
					cachedSelectProtocol = new y2.f(onSelectProtocol, protocolPickerVisible, serverPickerVisible);
					composer.d0(cachedSelectProtocol);
				}
				Function1 selectProtocol = (Function1) cachedSelectProtocol;
				composer.s();
				composer.U(-970131059);
				Object cachedDismissProtocol = composer.K();
				if (cachedDismissProtocol == empty) {
					cachedDismissProtocol = new app.connection.d_2(protocolPickerVisible, 3);
					composer.d0(cachedDismissProtocol);
				}
				Function0 dismissProtocolPicker = (Function0) cachedDismissProtocol;
				composer.s();
				// `dirty & 112` keeps selectedProtocol's slot in the second position, which is
				// where protocolPicker takes it.
				PickerDialogs.protocolPicker(manifest.services, selectedProtocol, selectProtocol, dismissProtocolPicker, composer, (dirty & 112) | 3072);
			}
			composer.s();
			if ((Boolean) serverPickerVisible.getValue()) {
				composer.U(-970122701);
				// 3670016 and 1048576 are onSelectServer's slot mask and its value 4. The e2.d_2
				// wrapper follows the same rebuild rule as the protocol one.
				boolean serverCallbackChanged = (dirty & 3670016) == 1048576;
				Object cachedSelectServer = composer.K();
				if (serverCallbackChanged || cachedSelectServer == empty) {
					cachedSelectServer = new e2.d_2(onSelectServer, 2, serverPickerVisible);
					composer.d0(cachedSelectServer);
				}
				Function1 selectServer = (Function1) cachedSelectServer;
				composer.s();
				composer.U(-970118802);
				Object cachedDismissServer = composer.K();
				if (cachedDismissServer == empty) {
					cachedDismissServer = new app.connection.d_2(serverPickerVisible, 4);
					composer.d0(cachedDismissServer);
				}
				Function0 dismissServerPicker = (Function0) cachedDismissServer;
				composer.s();
				// `dirty >> 3 & 14` moves selectedProtocol's slot (bits 4-5) into the first slot.
				// `dirty & 896` leaves selectedServerId in the third slot, matching serverPicker's
				// argument order.
				PickerDialogs.serverPicker(selectedProtocol, list, selectedServerId, selectServer, dismissServerPicker, composer, (dirty >> 3 & 14) | 24576 | (dirty & 896));
			}
		} else {
			composer.P();
		}
		// On both paths, a non-null object from t() receives an e_2 that holds every argument
		// together with the original `changed`, not `dirty`.
		t0_2 scope = composer.t();
		if (scope != null)
			scope.d = new app.connection.e_2(manifest, selectedProtocol, selectedServerId, tunnelStats, busy, onSelectProtocol, onSelectServer, onToggleConnection, onRefresh, onLogout, changed);
	}

	/**
	 * Renders the holder's current state value through ContentView only when that value is a
	 * LoadedContent. Any other value emits nothing and returns early, after a_2 with tag 0 has
	 * been registered.
	 */
	public static final void StateBoundContent(ContentHolder holder, Function0 onAction, S.o_2 modifier, y_2 config, G.p_2 composer, int changed) {
		composer.V(645832757);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.f(holder) ? 4 : 2) | changed;
		else
			dirty = changed;
		// `| 384` sets both bits of the modifier slot without any check, so the skip test at 1170
		// (2+16+128+1024) depends only on holder, onAction and config.
		int flags = ((changed & 48) == 0 ? dirty | (composer.h(onAction) ? 32 : 16) : dirty) | 384;
		if ((changed & 3072) == 0)
			flags |= composer.h(config) ? 2048 : 1024;
		S.o_2 usedModifier;
		if ((flags & 1171) == 1170 && composer.B()) {
			composer.P();
			usedModifier = modifier;
		} else {
			S.l_2 defaultModifier = S.l_2.a;
			ContentValue value = (ContentValue) holder.state.getValue();
			// The early return skips the tag-1 registration at the end, so only one a_2 is ever
			// stored per pass.
			if (!(value instanceof LoadedContent)) {
				t0_2 scope = composer.t();
				if (scope != null)
					scope.d = new a_2(holder, onAction, defaultModifier, config, changed, 0);
				return;
			}
			// ContentModel is rebuilt from CollectionsKt.toList over the loaded data whenever f
			// reports that the value changed. Otherwise the stored model is reused.
			boolean valueChanged = composer.f(value);
			Object cached = composer.K();
			if (valueChanged || cached == G.l_2.a) {
				cached = new ContentModel(CollectionsKt.toList(((LoadedContent) value).data));
				composer.d0(cached);
			}
			// `flags & 8176` drops bit 0 and the holder slot and keeps onAction, modifier and
			// config in the positions render expects them.
			ContentView.render((ContentModel) cached, onAction, defaultModifier, config, composer, flags & 8176);
			usedModifier = defaultModifier;
		}
		t0_2 scope = composer.t();
		if (scope != null)
			scope.d = new a_2(holder, onAction, usedModifier, config, changed, 1);
	}

	/**
	 * Emits one node that holds the overlay followed by StateBoundContent. When gesturesEnabled is
	 * true, its base modifier is wrapped by w_2.a with ContentGestures.KEY and an f over the
	 * holder.
	 */
	public static final void ScreenScaffold(ContentHolder holder, Function0 onAction, y_2 config, S.o_2 modifier, boolean gesturesEnabled, O.a_2 overlay, G.p_2 composer, int changed) {
		composer.V(-84584070);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.f(holder) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.h(onAction) ? 32 : 16;
		// `| 3072` settles the modifier slot without a check. The skip value 74898 is
		// 2+16+128+1024+8192+65536, one value 2 for each of the six slots.
		int flags = ((changed & 384) == 0 ? dirty | (composer.h(config) ? 256 : 128) : dirty) | 3072;
		if ((changed & 24576) == 0)
			flags |= composer.g(gesturesEnabled) ? 16384 : 8192;
		if ((196608 & changed) == 0)
			flags |= composer.h(overlay) ? 131072 : 65536;
		S.o_2 usedModifier;
		if ((flags & 74899) == 74898 && composer.B()) {
			composer.P();
			usedModifier = modifier;
		} else {
			S.l_2 defaultModifier = S.l_2.a;
			S.o_2 boxBase = gesturesEnabled ? w_2.a(defaultModifier, ContentGestures.KEY, new f(holder, null)) : defaultModifier;
			G_2 boxPolicy = r.n_2.e(S.b_2.d, true);
			int boxKey = composer.P;
			o0_2 boxLocals = composer.m();
			S.o_2 boxModifier = S.a_2.d(composer, boxBase);
			q0.j_2.c.getClass();
			q0.n_2 boxFactory = q0.i_2.b;
			composer.X();
			if (composer.O_3) {
				composer.l(boxFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.e, boxPolicy);
			G.d_2.P(composer, q0.i_2.d, boxLocals);
			q0.h_2 boxSetKey = q0.i_2.f;
			if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKey)) {
				A.m_2.n(boxKey, composer, boxKey, boxSetKey);
			}
			G.d_2.P(composer, q0.i_2.c, boxModifier);
			// `(flags >> 15) & 14` moves overlay's slot (bits 16-17) into the first slot for its
			// own invocation.
			overlay.invoke(composer, (flags >> 15) & 14);
			// `flags & 126` keeps the holder and onAction slots. Config's slot (bits 7-8 here) is
			// shifted left by 3 into bits 10-11, where StateBoundContent reads config.
			StateBoundContent(holder, onAction, null, config, composer, (flags & 126) | ((flags << 3) & 7168));
			composer.p(true);
			usedModifier = defaultModifier;
		}
		t0_2 scope = composer.t();
		if (scope != null)
			scope.d = new b_2(holder, onAction, config, usedModifier, gesturesEnabled, overlay, changed);
	}

	/**
	 * Keeps a t.w_2 for each key and pinnedItems pair, updates its index on every pass, tracks the
	 * parent read from localParent, and then runs content with the item supplied through
	 * localParent.a.
	 */
	public static final void BindStateHolder(Object key, int index, x_2 pinnedItems, O.a_2 content, G.p_2 composer, int changed) {
		composer.V(-2079116560);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.h(key) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.d(index) ? 32 : 16;
		if ((changed & 384) == 0)
			dirty |= composer.h(pinnedItems) ? 256 : 128;
		if ((changed & 3072) == 0)
			dirty |= composer.h(content) ? 2048 : 1024;
		if ((dirty & 1171) == 1170 && composer.B()) {
			composer.P();
		} else {
			// The item is recreated only when f reports a change in key or pinnedItems, so a
			// change of index alone keeps the same object.
			boolean inputsChanged = composer.f(key) | composer.f(pinnedItems);
			Object cached = composer.K();
			X_2 empty = G.l_2.a;
			if (inputsChanged || cached == empty) {
				cached = new t.w_2(key, pinnedItems);
				composer.d0(cached);
			}
			t.w_2 item = (t.w_2) cached;
			h0_2 indexState = item.c;
			k0_2 parentHandleState = item.e;
			k0_2 parentState = item.f;
			indexState.i(index);
			G.z_2 localParent = o0.L_2.a;
			t.w_2 parent = (t.w_2) composer.k(localParent);
			// The parent comparison runs between Q.t_2.d(snapshot) and Q.t_2.f(snapshot, previous,
			// readObserver). The finally block makes the second call run even if a() or b()
			// throws.
			Q.i_2 snapshot = Q.t_2.c();
			Function1 readObserver;
			if (snapshot != null) {
				readObserver = snapshot.f();
			} else {
				readObserver = null;
			}
			Q.i_2 previous = Q.t_2.d(snapshot);
			try {
				// Nothing happens unless the parent changed. In that case the new parent is
				// stored. If item.d.h() is positive, the previously recorded handle gets b(), the
				// new parent gets a(), and the new parent becomes the recorded handle.
				if (parent != ((t.w_2) parentState.getValue())) {
					parentState.setValue(parent);
					if (item.d.h() > 0) {
						t.w_2 handle = (t.w_2) parentHandleState.getValue();
						if (handle != null) {
							handle.b();
						}
						if (parent != null) {
							parent.a();
						}
						parentHandleState.setValue(parent);
					}
				}
			} finally {
				Q.t_2.f(snapshot, previous, readObserver);
			}
			boolean itemChanged = composer.f(item);
			Object cachedDispose = composer.K();
			if (itemChanged || cachedDispose == empty) {
				// The r0_2 (tag 6) over the item is rebuilt whenever the item changes, and it is
				// passed with the item to G.d_2.c.
				cachedDispose = new r0_2(6, item);
				composer.d0(cachedDispose);
			}
			G.d_2.c(item, (Function1) cachedDispose, composer);
			// `(dirty >> 6) & 112` moves content's slot (bits 10-11) into the second slot, and bit
			// 8 is also set.
			G.d_2.a(localParent.a(item), content, composer, ((dirty >> 6) & 112) | 8);
		}
		t0_2 scope = composer.t();
		if (scope != null)
			scope.d = new t.s_2(key, index, pinnedItems, content, changed);
	}

	/**
	 * Draws the label above the value in a column spaced by 4. Bit 4 of `defaults` means the
	 * highlighted argument is ignored and false is used instead.
	 */
	public static final void LabeledValueText(String label, String value, boolean highlighted, G.p_2 composer, int changed, int defaults) {
		composer.V(-936532014);
		int dirty;
		if ((changed & 6) == 0)
			dirty = (composer.f(label) ? 4 : 2) | changed;
		else
			dirty = changed;
		if ((changed & 48) == 0)
			dirty |= composer.f(value) ? 32 : 16;
		// When the default is requested, `|= 384` fills the highlighted slot without calling g,
		// and the body below forces highlighted to false.
		int highlightDefault = defaults & 4;
		if (highlightDefault != 0) {
			dirty |= 384;
		} else {
			if ((changed & 384) == 0)
				dirty |= composer.g(highlighted) ? 256 : 128;
		}
		// 146 is 2+16+128, one value 2 for each of label, value and highlighted.
		if ((dirty & 147) == 146 && composer.B()) {
			composer.P();
		} else {
			if (highlightDefault != 0)
				highlighted = false;
			S.e_2 centerHorizontally = S.b_2.p;
			r.b_2 startArrangement = r.j_2.a;
			r.g_2 spacing = new r.g_2(4);
			S.l_2 base = S.l_2.a;
			r.s_2 columnPolicy = r.q_2.a(spacing, centerHorizontally, composer, 54);
			int columnKey = composer.P;
			o0_2 columnLocals = composer.m();
			S.o_2 columnModifier = S.a_2.d(composer, base);
			q0.j_2.c.getClass();
			q0.n_2 columnFactory = q0.i_2.b;
			composer.X();
			if (composer.O_3) {
				composer.l(columnFactory);
			} else {
				composer.g0();
			}
			G.d_2.P(composer, q0.i_2.e, columnPolicy);
			G.d_2.P(composer, q0.i_2.d, columnLocals);
			q0.h_2 columnSetKey = q0.i_2.f;
			if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKey)) {
				A.m_2.n(columnKey, composer, columnKey, columnSetKey);
			}
			G.d_2.P(composer, q0.i_2.c, columnModifier);
			// The label's slot (`dirty & 14`) is forwarded unchanged, and its style comes from
			// composer.k(o1_2.a).n.
			m1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n1_2) composer.k(o1_2.a)).n, composer, dirty & 14, 0, 65534);
			E0.r_2 font = A2.d_2.a;
			z_2 bold = z_2.j;
			long valueSize = J2.d_2.A(13);
			// The value is bold at size 13, drawn in A2.a_2.c when highlighted and A2.a_2.b
			// otherwise. `(dirty >> 3) & 14` moves the value's slot into the first slot.
			m1_2.b(value, null, highlighted ? A2.a_2.c : A2.a_2.b, valueSize, null, bold, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 1772544, 0, 130962);
			composer.p(true);
		}
		t0_2 scope = composer.t();
		// Registers f with the original arguments and `defaults`, so a re-invocation applies the
		// same default rule.
		if (scope != null)
			scope.d = new app.connection.f(label, value, highlighted, changed, defaults);
	}

	// Index of the interval that contains the given position.
	public static final int binarySearchKey(int position, I.d_2 intervals) {
		// Expects the first f items to be t.h_2 whose `a` fields rise in order. Trace with starts
		// [0, 5, 12] and position 7: the middle is 1 with start 5 < 7, so low becomes 2; 7 < 12,
		// so low falls back to 1, which is returned. An empty list returns 0 because high is -1,
		// and a position before the first start also ends at 0.
		int high = intervals.f - 1;
		int low = 0;
		while (low < high) {
			int middle = ((high - low) / 2) + low;
			Object[] items = intervals.d;
			int startIndex = ((t.h_2) items[middle]).a;
			if (startIndex != position) {
				if (startIndex >= position) {
					high = middle - 1;
					continue;
				}
				low = middle + 1;
				// The search continues to the right only if the position also reaches the next
				// start. Because middle < high, low ≤ high here and items[low] stays in bounds.
				if (position >= ((t.h_2) items[low]).a)
					continue;
			}
			low = middle;
			break;
		}
		return low;
	}

	public static final ExtractedText toExtractedText(A_2 textValue) {
		// Reports the whole text at once: startOffset is 0, and a partialStartOffset of -1 marks a
		// full text rather than a partial change. The selection bounds come from textValue.b
		// through z0.G_2.e and z0.G_2.d. The flags are 1 (FLAG_SINGLE_LINE) only when L0 returns
		// false for the text and '\n'.
		ExtractedText extractedText = new ExtractedText();
		String str = textValue.a.a;
		extractedText.text = str;
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = str.length();
		extractedText.partialStartOffset = -1;
		long selection = textValue.b;
		extractedText.selectionStart = z0.G_2.e(selection);
		extractedText.selectionEnd = z0.G_2.d(selection);
		extractedText.flags = !StringsKt.contains(textValue.a.a, '\n', false) ? 1 : 0;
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
	 * reference, style through Intrinsics.areEqual, and density.a() against c.d. It then runs the same test
	 * against the static z.b_2.h. Only after two misses is a new z.b_2 built from o2.i_2.g(style,
	 * layoutDirection) and a fresh L0.c_2, and that new object replaces z.b_2.h. `previous` may be
	 * null.
	 */
	public static z.b_2 rememberCachedStyle(z.b_2 previous, L0.k_2 layoutDirection, H_2 style, L0.b_2 density, E0.n_2 fontFamilyResolver) {
		if (previous != null && layoutDirection == previous.a && Intrinsics.areEqual(style, previous.b) && density.a() == previous.c.d && fontFamilyResolver == previous.d) {
			return previous;
		}
		z.b_2 last = z.b_2.h;
		if (last != null && layoutDirection == last.a && Intrinsics.areEqual(style, last.b) && density.a() == last.c.d && fontFamilyResolver == last.d) {
			return last;
		}
		H_2 resolvedStyle = o2.i_2.g(style, layoutDirection);
		float densityValue = density.a();
		float fontScale = density.n();
		L0.c_2 resolvedDensity = new L0.c_2(densityValue, fontScale);
		return z.b_2.h = new z.b_2(layoutDirection, resolvedStyle, resolvedDensity, fontFamilyResolver);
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
				// The name comes from Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() and is
				// passed to Intrinsics.checkNotNull before it is returned.
				String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
				Intrinsics.checkNotNull(name);
				return name;
			}
			default:
				return super.toString();
		}
	}
}

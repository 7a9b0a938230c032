/*
 * The app's own drawn composables: the round connect toggle and the brand logo.
 */
package app.ui;

import android.view.Gravity;
import android.widget.LinearLayout;

import G.p_2;
import app.ui.theme.Fonts;
import app.ui.theme.Palette;
import app.vpn.model.TunnelState;
import kotlin.jvm.functions.Function0;

public final class Widgets {
    /**
     * ConnectToggle(state, onClick, modifier): a 140 dp power button; its ring and label follow the
     * state (accent when connected, grey when idle or failed, blue while connecting).
     */
    public static void ConnectToggle(TunnelState state, Function0 onClick, S.o_2 modifier, p_2 composer, int changed) {
        boolean connected = state == TunnelState.CONNECTED;
        boolean idle = state == TunnelState.DISCONNECTED || state == TunnelState.ERROR;
        long ring = connected ? Palette.accent() : idle ? Palette.MUTED : Palette.BLUE;
        String label = connected ? "قطع اتصال" : idle ? "اتصال" : "لغو";
        S.o_2 circle = androidx.compose.foundation.layout.c_2.f(modifier != null ? modifier : S.l_2.a, 140);
        circle = J2.l_2.e(androidx.compose.foundation.a_2.b(circle, Palette.CARD), U1.a_2.a(4, ring), v.e_2.a);
        open(androidx.compose.foundation.a_2.e(7, onClick, circle, null, false), composer);
        D.m1_2.b("◉", null, ring, J2.d_2.A(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        D.m1_2.b(label, null, Palette.TEXT, J2.d_2.A(14), null, E0.z_2.j, Fonts.UI, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.r();
    }

    /** Logo(modifier, size): a shield glyph in an accent-ringed circle of size dp. */
    public static void Logo(S.o_2 modifier, float size, p_2 composer, int changed) {
        S.o_2 circle = androidx.compose.foundation.layout.c_2.f(modifier != null ? modifier : S.l_2.a, size);
        open(J2.l_2.e(androidx.compose.foundation.a_2.b(circle, Palette.CARD), U1.a_2.a(2, Palette.accent()), v.e_2.a), composer);
        D.m1_2.b("⛨", null, Palette.accent(), (long) (size / 2), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.r();
    }

    // Opens a centred column node carrying modifier; the caller closes it with r().
    private static void open(S.o_2 modifier, p_2 composer) {
        composer.X();
        composer.l(q0.i_2.a());
        LinearLayout node = (LinearLayout) composer.node();
        r.q_2.a(r.j_2.b, S.b_2.p, composer, 0).applyTo(node);
        node.setGravity(Gravity.CENTER);
        S.a_2.applyTo(node, modifier);
    }
}

/*
 * The app's own drawn composables kept under this merged name: E is the round connect toggle, D
 * the brand logo.
 */
package o2;

import android.view.Gravity;
import android.widget.LinearLayout;

import G.p_2;
import app.vpn.model.TunnelState;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    /**
     * ConnectToggle(state, onClick, modifier): a 140 dp power button; its ring and label follow the
     * state (accent when connected, grey when idle or failed, blue while connecting).
     */
    public static void E(TunnelState state, Function0 onClick, S.o_2 modifier, p_2 composer, int changed) {
        boolean connected = state == TunnelState.CONNECTED;
        boolean idle = state == TunnelState.DISCONNECTED || state == TunnelState.ERROR;
        long ring = connected ? A2.a_2.b() : idle ? A2.a_2.e : A2.a_2.h;
        String label = connected ? "قطع اتصال" : idle ? "اتصال" : "لغو";
        S.o_2 circle = androidx.compose.foundation.layout.c_2.f(modifier != null ? modifier : S.l_2.a, 140);
        circle = J2.l_2.e(androidx.compose.foundation.a_2.b(circle, A2.a_2.f), U1.a_2.a(4, ring), v.e_2.a);
        open(androidx.compose.foundation.a_2.e(7, onClick, circle, null, false), composer);
        D.m1_2.b("◉", null, ring, J2.d_2.A(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        D.m1_2.b(label, null, A2.a_2.b, J2.d_2.A(14), null, E0.z_2.j, A2.d_2.a, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.r();
    }

    /** Logo(modifier, size): a shield glyph in an accent-ringed circle of size dp. */
    public static void D(S.o_2 modifier, float size, p_2 composer, int changed) {
        S.o_2 circle = androidx.compose.foundation.layout.c_2.f(modifier != null ? modifier : S.l_2.a, size);
        open(J2.l_2.e(androidx.compose.foundation.a_2.b(circle, A2.a_2.f), U1.a_2.a(2, A2.a_2.b()), v.e_2.a), composer);
        D.m1_2.b("⛨", null, A2.a_2.b(), (long) (size / 2), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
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

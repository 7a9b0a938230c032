/*
 * Stand-in for Material3's IconButton (b) and MaterialTheme.typography (d).
 */
package D;

import android.view.Gravity;
import android.widget.LinearLayout;

import G.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class J_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void b(Function0 onClick, S.o_2 modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, p_2 composer, int changed, int defaults) {
        // Bit 2 of defaults leaves enabled at its default, true.
        enabled |= (defaults & 4) != 0;
        composer.X();
        composer.l(q0.i_2.a());
        LinearLayout node = (LinearLayout) composer.node();
        node.setGravity(Gravity.CENTER);
        S.a_2.applyTo(node, androidx.compose.foundation.layout.b_2.d(modifier != null ? modifier : S.l_2.a, 8));
        node.setEnabled(enabled);
        if (enabled) {
            node.setOnClickListener(v -> onClick.invoke());
        }
        content.invoke(composer, 0);
        composer.r();
    }

    /** MaterialTheme.typography. */
    public static n1_2 d(p_2 composer) {
        return (n1_2) composer.k(o1_2.a);
    }
}

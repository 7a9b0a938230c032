/*
 * Stand-in for Compose UI's node property setters (ComposeUiNode.SetMeasurePolicy, SetModifier,
 * SetResolvedCompositionLocals, SetCompositeKeyHash): a(node, value) applies one property.
 */
package q0;

import android.view.View;
import android.widget.LinearLayout;

public final class h_2 {
    static final int POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY = 3;
    private final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    public void a(View node, Object value) {
        if (kind == MODIFIER) {
            S.a_2.applyTo(node, (S.o_2) value);
        } else if (kind == POLICY) {
            LinearLayout layout = (LinearLayout) node;
            if (value instanceof r.s_2) {
                ((r.s_2) value).applyTo(layout);
            } else if (value instanceof r.L_2) {
                ((r.L_2) value).applyTo(layout);
            } else if (value instanceof o0.G_2) {
                ((o0.G_2) value).applyTo(layout);
            }
        }
    }
}

/*
 * Stand-in for Compose UI's node property setters (ComposeUiNode.SetMeasurePolicy, SetModifier,
 * SetResolvedCompositionLocals, SetCompositeKeyHash): apply(node, value) applies one property.
 */
package q0;

import android.view.View;
import android.widget.LinearLayout;

public final class PropertySetter {
    static final int POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY = 3;
    private final int kind;

    PropertySetter(int kind) {
        this.kind = kind;
    }

    public void apply(View node, Object value) {
        if (kind == MODIFIER) {
            S.ModifierKt.applyTo(node, (S.Modifier) value);
        } else if (kind == POLICY) {
            LinearLayout layout = (LinearLayout) node;
            if (value instanceof r.ColumnMeasurePolicy) {
                ((r.ColumnMeasurePolicy) value).applyTo(layout);
            } else if (value instanceof r.RowMeasurePolicy) {
                ((r.RowMeasurePolicy) value).applyTo(layout);
            } else if (value instanceof o0.BoxMeasurePolicy) {
                ((o0.BoxMeasurePolicy) value).applyTo(layout);
            }
        }
    }
}

/*
 * Stand-in for Compose UI's node property setters (ComposeUiNode.SetMeasurePolicy, SetModifier,
 * SetResolvedCompositionLocals, SetCompositeKeyHash): apply(node, value) applies one property.
 */
package composeui;

import android.view.View;
import android.widget.LinearLayout;

/**
 * LOCALS and KEY do nothing here; Compose's matching setters store the node's composition locals
 * and key hash.
 */
public final class PropertySetter {
    static final int POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY = 3;
    private final int kind;

    PropertySetter(int kind) {
        this.kind = kind;
    }

    public void apply(View node, Object value) {
        if (kind == MODIFIER) {
            composeui.ModifierKt.applyTo(node, (composeui.Modifier) value);
        } else if (kind == POLICY) {
            LinearLayout layout = (LinearLayout) node;
            if (value instanceof composefoundation.ColumnMeasurePolicy) {
                ((composefoundation.ColumnMeasurePolicy) value).applyTo(layout);
            } else if (value instanceof composefoundation.RowMeasurePolicy) {
                ((composefoundation.RowMeasurePolicy) value).applyTo(layout);
            } else if (value instanceof composeui.BoxMeasurePolicy) {
                ((composeui.BoxMeasurePolicy) value).applyTo(layout);
            }
        }
    }
}

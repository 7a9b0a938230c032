/*
 * Stand-in for Compose foundation's Arrangement: a plain spacing in dp between children.
 */
package composefoundation;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class Arrangement {
    public final float spacing;

    public Arrangement(float spacing) {
        this.spacing = spacing;
    }

    /** Spaces the children of layout by spacing dp. */
    public void applyTo(LinearLayout layout) {
        int px = composeui.ModifierKt.px(layout, spacing);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(px, px);
        layout.setDividerDrawable(gap);
        layout.setShowDividers(px > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
    }
}

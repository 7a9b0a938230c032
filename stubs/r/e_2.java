/*
 * Stand-in for Compose foundation's Arrangement: a plain spacing in dp between children.
 */
package r;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class e_2 {
    public final float spacing;

    public e_2(float spacing) {
        this.spacing = spacing;
    }

    /** Spaces the children of layout by spacing dp. */
    public void applyTo(LinearLayout layout) {
        int px = S.a_2.px(layout, spacing);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(px, px);
        layout.setDividerDrawable(gap);
        layout.setShowDividers(px > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
    }
}

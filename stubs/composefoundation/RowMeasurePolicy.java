/*
 * Stand-in for Compose foundation's row measure policy: a horizontal LinearLayout.
 */
package composefoundation;

import android.widget.LinearLayout;

/**
 * Drives a LinearLayout; Compose's policy measures children itself.
 */
public final class RowMeasurePolicy {
    final Arrangement arrangement;
    final int gravity;

    RowMeasurePolicy(Arrangement arrangement, int gravity) {
        this.arrangement = arrangement;
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        arrangement.applyTo(layout);
    }
}

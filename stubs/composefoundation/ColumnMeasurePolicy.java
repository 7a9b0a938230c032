/*
 * Stand-in for Compose foundation's column measure policy: a vertical LinearLayout.
 */
package composefoundation;

import android.widget.LinearLayout;

/**
 * Configures a vertical LinearLayout instead of measuring children itself.
 */
public final class ColumnMeasurePolicy {
    final Arrangement arrangement;
    final int gravity;

    ColumnMeasurePolicy(Arrangement arrangement, int gravity) {
        this.arrangement = arrangement;
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(gravity);
        arrangement.applyTo(layout);
    }
}

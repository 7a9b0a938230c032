/*
 * Stand-in for Compose UI's box measure policy: children stacked with the box's gravity.
 */
package composeui;

import android.widget.LinearLayout;

public final class BoxMeasurePolicy {
    final int gravity;

    public BoxMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(gravity);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
    }
}

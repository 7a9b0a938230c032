/*
 * Stand-in for Compose foundation's row measure policy: a horizontal LinearLayout.
 */
package r;

import android.widget.LinearLayout;

public final class L_2 {
    final e_2 arrangement;
    final int gravity;

    L_2(e_2 arrangement, int gravity) {
        this.arrangement = arrangement;
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        arrangement.applyTo(layout);
    }
}

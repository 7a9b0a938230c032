/*
 * Stand-in for Compose foundation's column measure policy: a vertical LinearLayout.
 */
package r;

import android.widget.LinearLayout;

public final class s_2 {
    final e_2 arrangement;
    final int gravity;

    s_2(e_2 arrangement, int gravity) {
        this.arrangement = arrangement;
        this.gravity = gravity;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(gravity);
        arrangement.applyTo(layout);
    }
}

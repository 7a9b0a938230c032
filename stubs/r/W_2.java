/*
 * Stand-in for Compose foundation's window-insets padding element: the stand-in host has no
 * system insets, so it adds nothing.
 */
package r;

import android.view.View;

public final class W_2 implements S.o_2 {
    public W_2(int insetsType, int sides) {
    }

    @Override
    public void applyTo(View view) {
    }
}

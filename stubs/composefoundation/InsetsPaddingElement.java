/*
 * Stand-in for Compose foundation's window-insets padding element: the stand-in host has no
 * system insets, so it adds nothing.
 */
package composefoundation;

import android.view.View;

public final class InsetsPaddingElement implements composeui.Modifier {
    public InsetsPaddingElement(int insetsType, int sides) {
    }

    @Override
    public void applyTo(View view) {
    }
}

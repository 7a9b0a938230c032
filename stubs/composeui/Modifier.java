/*
 * Stand-in for Compose UI's Modifier: an element applies itself to the view it decorates.
 */
package composeui;

import android.view.View;

public interface Modifier {
    void applyTo(View view);
}

/*
 * Stand-in for Compose UI's Modifier: an element applies itself to the view it decorates.
 */
package S;

import android.view.View;

public interface Modifier {
    void applyTo(View view);
}

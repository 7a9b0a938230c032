/*
 * Stand-in for Compose UI's Modifier.Companion: a is the empty modifier.
 */
package S;

import android.view.View;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    @Override
    public void applyTo(View view) {
    }
}

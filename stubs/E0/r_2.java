/*
 * Stand-in for Compose UI's FontFamily: a plain Typeface.
 */
package E0;

import android.graphics.Typeface;

public final class r_2 {
    public final Typeface typeface;

    public r_2(Typeface typeface) {
        this.typeface = typeface;
    }
}

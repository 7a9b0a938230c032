/*
 * The app theme's font family: a is the UI font, the platform sans-serif.
 */
package A2;

import android.graphics.Typeface;

public final class d_2 {
    public static final E0.r_2 a = new E0.r_2(Typeface.SANS_SERIF);
}

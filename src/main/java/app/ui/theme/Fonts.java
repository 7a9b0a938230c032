/*
 * The app theme's font family: UI is the UI font, the platform sans-serif.
 */
package app.ui.theme;

import android.graphics.Typeface;

public final class Fonts {
    public static final E0.r_2 UI = new E0.r_2(Typeface.SANS_SERIF);
}

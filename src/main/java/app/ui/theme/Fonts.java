/*
 * The app theme's font family: UI is the UI font, the platform sans-serif.
 */
package app.ui.theme;

import android.graphics.Typeface;

public final class Fonts {
    public static final E0.FontFamily UI = new E0.FontFamily(Typeface.SANS_SERIF);
}

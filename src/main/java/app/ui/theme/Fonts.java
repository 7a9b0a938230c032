/*
 * The app theme's font family: UI is the UI font, the platform sans-serif.
 */
package app.ui.theme;

import android.graphics.Typeface;

public final class Fonts {
    public static final composeui.FontFamily UI = new composeui.FontFamily(Typeface.SANS_SERIF);
}

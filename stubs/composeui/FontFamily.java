/*
 * Stand-in for Compose UI's FontFamily: a plain Typeface.
 */
package composeui;

import android.graphics.Typeface;

public final class FontFamily {
    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}

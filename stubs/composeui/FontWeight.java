/*
 * Stand-in for Compose UI's FontWeight: Bold and the weight it holds.
 */
package composeui;

import android.graphics.fonts.FontStyle;

public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(FontStyle.FONT_WEIGHT_BOLD);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}

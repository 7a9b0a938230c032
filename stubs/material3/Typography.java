/*
 * Stand-in for Material3's Typography: the text styles the UI files read.
 */
package material3;

import composeui.TextStyle;

/**
 * Holds four of Material3's fifteen styles, none with defaults.
 */
public final class Typography {
        public final TextStyle titleLarge, titleMedium, labelMedium;
    private final TextStyle bodySmall;

    public Typography(TextStyle titleLarge, TextStyle titleMedium, TextStyle labelMedium, TextStyle bodySmall) {
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.labelMedium = labelMedium;
        this.bodySmall = bodySmall;
    }

    public TextStyle getBodySmall() {
        return bodySmall;
    }
}

/*
 * Stand-in for Material3's Typography: the text styles the UI files read.
 */
package D;

import z0.TextStyle;

public final class Typography {
    /** titleLarge, titleMedium, labelMedium. */
    public final TextStyle g, h, n;
    private final TextStyle bodySmall;

    public Typography(TextStyle g, TextStyle h, TextStyle n, TextStyle bodySmall) {
        this.g = g;
        this.h = h;
        this.n = n;
        this.bodySmall = bodySmall;
    }

    /** bodySmall. */
    public TextStyle a() {
        return bodySmall;
    }
}

/*
 * Stand-in for Material3's Typography: the text styles the UI files read.
 */
package D;

import z0.H_2;

public final class n1_2 {
    /** titleLarge, titleMedium, labelMedium. */
    public final H_2 g, h, n;
    private final H_2 bodySmall;

    public n1_2(H_2 g, H_2 h, H_2 n, H_2 bodySmall) {
        this.g = g;
        this.h = h;
        this.n = n;
        this.bodySmall = bodySmall;
    }

    /** bodySmall. */
    public H_2 a() {
        return bodySmall;
    }
}

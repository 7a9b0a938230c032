/*
 * Stand-in for Material3's TypographyKt: a is LocalTypography.
 */
package D;

import G.z_2;

public final class o1_2 {
    public static final z_2 a = new z_2(null);
}

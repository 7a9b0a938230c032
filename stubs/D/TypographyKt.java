/*
 * Stand-in for Material3's TypographyKt: LocalTypography.
 */
package D;

import G.CompositionLocal;

public final class TypographyKt {
    public static final CompositionLocal LocalTypography = new CompositionLocal(null);
}

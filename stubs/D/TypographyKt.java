/*
 * Stand-in for Material3's TypographyKt: a is LocalTypography.
 */
package D;

import G.CompositionLocal;

public final class TypographyKt {
    public static final CompositionLocal a = new CompositionLocal(null);
}

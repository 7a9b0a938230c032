/*
 * Stand-in for Material3's TypographyKt: LocalTypography.
 */
package material3;

import composeruntime.CompositionLocal;

public final class TypographyKt {
    public static final CompositionLocal LocalTypography = new CompositionLocal(null);
}

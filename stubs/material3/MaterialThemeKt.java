/*
 * Stand-in for Material3's MaterialThemeKt.MaterialTheme: provides the typography
 * (TypographyKt.LocalTypography) to content; colours and shapes are plain values read where used.
 */
package material3;

import composeruntime.Composer;

public final class MaterialThemeKt {
    public static void MaterialTheme(ColorScheme colorScheme, float[] shapes, Typography typography, composeruntime.ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-2127166334);
        composer.provide(TypographyKt.LocalTypography, typography);
        content.invoke(composer, (changed >> 9) & 14);
        composer.endReplaceGroup();
    }
}

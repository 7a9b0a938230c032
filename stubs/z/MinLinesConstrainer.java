/*
 * Stands in for Compose foundation's MinLinesConstrainer cache entry: its layout direction, resolved
 * style, density and font family resolver; last is the last entry built.
 */
package z;

public final class MinLinesConstrainer {
    public static MinLinesConstrainer last;

    public final L0.LayoutDirection layoutDirection;
    public final z0.TextStyle inputTextStyle;
    public final L0.DensityImpl density;
    public final E0.FontFamilyResolver fontFamilyResolver;

    public MinLinesConstrainer(L0.LayoutDirection layoutDirection, z0.TextStyle inputTextStyle, L0.DensityImpl density, E0.FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.inputTextStyle = inputTextStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}

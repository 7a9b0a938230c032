/*
 * Stands in for Compose foundation's MinLinesConstrainer cache entry: its layout direction,
 * resolved style, density and font family resolver; last is the last entry built.
 */
package composefoundation;

public final class MinLinesConstrainer {
    public static MinLinesConstrainer last;

    public final composeui.LayoutDirection layoutDirection;
    public final composeui.TextStyle inputTextStyle;
    public final composeui.DensityImpl density;
    public final composeui.FontFamilyResolver fontFamilyResolver;

    public MinLinesConstrainer(composeui.LayoutDirection layoutDirection, composeui.TextStyle inputTextStyle, composeui.DensityImpl density, composeui.FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.inputTextStyle = inputTextStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}

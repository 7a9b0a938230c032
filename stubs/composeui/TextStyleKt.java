/*
 * Stands in for Compose UI's TextStyle resolveDefaults: an unspecified colour becomes opaque black
 * and an unspecified size 14 sp; a style with both set comes back as it is.
 */
package composeui;


public final class TextStyleKt {
    public static TextStyle resolveDefaults(TextStyle style, composeui.LayoutDirection layoutDirection) {
        if (style.color != 0L && style.fontSize != 0L) {
            return style;
        }
        return new TextStyle(style.color != 0L ? style.color : 0xFF000000L, style.fontSize != 0L ? style.fontSize : 14L, style.fontWeight);
    }
}

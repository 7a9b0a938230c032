/*
 * The app's text styles: title large, title medium and label medium in the scheme's light text
 * colour, body small in grey.
 */
package app.ui.theme;

import material3.Typography;

import composeui.FontWeight;

import composeui.TextStyle;

public final class TypeKt {
    public static final Typography typography = new Typography(
        new TextStyle(Palette.TEXT, 20L, FontWeight.Bold),
        new TextStyle(Palette.TEXT, 16L, FontWeight.Bold),
        new TextStyle(Palette.TEXT, 12L, null),
        new TextStyle(0xFF9CA3AFL, 12L, null)
    );
}

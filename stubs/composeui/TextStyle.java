/*
 * Stand-in for Compose UI's TextStyle: plain colour (ARGB long, 0 = unspecified), size (sp, 0 =
 * unspecified) and weight, compared by value.
 */
package composeui;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final composeui.FontWeight fontWeight;

    public TextStyle(long color, long fontSize, composeui.FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && color == ((TextStyle) other).color && fontSize == ((TextStyle) other).fontSize
                && java.util.Objects.equals(fontWeight, ((TextStyle) other).fontWeight);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight);
    }
}

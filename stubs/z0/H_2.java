/*
 * Stand-in for Compose UI's TextStyle: plain colour (ARGB long, 0 = unspecified), size (sp, 0 =
 * unspecified) and weight, compared by value.
 */
package z0;

public final class H_2 {
    public final long color;
    public final long fontSize;
    public final E0.z_2 fontWeight;

    public H_2(long color, long fontSize, E0.z_2 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof H_2 && color == ((H_2) other).color && fontSize == ((H_2) other).fontSize
                && java.util.Objects.equals(fontWeight, ((H_2) other).fontWeight);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight);
    }
}

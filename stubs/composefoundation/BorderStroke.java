/*
 * Stand-in for Compose foundation's BorderStroke: a width in dp and an ARGB colour.
 */
package composefoundation;

public final class BorderStroke {
    public final float width;
    public final long color;

    private BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }

    /** BorderStroke(width, color). */
    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, color);
    }}

/*
 * Stand-in for Compose foundation's BorderStroke: a width in dp and an ARGB colour.
 */
package U1;

public final class a_2 {
    public final float width;
    public final long color;

    private a_2(float width, long color) {
        this.width = width;
        this.color = color;
    }

    /** BorderStroke(width, color). */
    public static a_2 a(float width, long color) {
        return new a_2(width, color);
    }}

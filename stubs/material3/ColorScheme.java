/*
 * Stand-in for Material3's ColorScheme: plain ARGB colours.
 */
package material3;

public final class ColorScheme {
    public final long background;
    public final long error;

    public ColorScheme(long background, long error) {
        this.background = background;
        this.error = error;
    }
}

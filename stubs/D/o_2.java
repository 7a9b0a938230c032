/*
 * Stand-in for Material3's ColorScheme: plain ARGB colours.
 */
package D;

public final class o_2 {
    public final long primary;
    public final long background;
    public final long onBackground;
    public final long error;

    public o_2(long primary, long background, long onBackground, long error) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
    }
}

/*
 * Stand-in for Material3's ColorScheme: plain ARGB colours.
 */
package D;

public final class o_2 {
    public final long background;
    public final long error;

    public o_2(long background, long error) {
        this.background = background;
        this.error = error;
    }
}

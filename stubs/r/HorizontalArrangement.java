/*
 * Stand-in for Compose foundation's Arrangement.Horizontal values (Start, ...): no spacing.
 */
package r;

public final class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement() {
        super(0);
    }
}

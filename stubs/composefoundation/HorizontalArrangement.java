/*
 * Stand-in for Compose foundation's Arrangement.Horizontal values (Start, ...): no spacing.
 */
package composefoundation;

public final class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement() {
        super(0);
    }
}

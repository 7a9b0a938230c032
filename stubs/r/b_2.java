/*
 * Stand-in for Compose foundation's Arrangement.Horizontal values (Start, ...): no spacing.
 */
package r;

public final class b_2 extends e_2 {
    public b_2() {
        super(0);
    }
}

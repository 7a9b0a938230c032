/*
 * Stand-in for Compose foundation's Arrangement.spacedBy result.
 */
package r;

public final class g_2 extends e_2 {
    public g_2(float spacing) {
        super(spacing);
    }
}

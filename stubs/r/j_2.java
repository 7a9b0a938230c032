/*
 * Stand-in for Compose foundation's Arrangement object (Start, Top, SpaceBetween, spacedBy); SpaceBetween is a plain 12 dp gap.
 */
package r;

public final class j_2 {
    public static final b_2 a = new b_2();
    public static final e_2 b = new e_2(0);
    public static final e_2 d = new e_2(12);

    public static g_2 g(float spacing) {
        return new g_2(spacing);
    }
}

/*
 * Stands in for Compose foundation's MinLinesConstrainer cache entry: layout direction a, resolved
 * style b, density c and font family resolver d; h is the last entry built.
 */
package z;

public final class MinLinesConstrainer {
    public static MinLinesConstrainer h;

    public final L0.LayoutDirection a;
    public final z0.TextStyle b;
    public final L0.DensityImpl c;
    public final E0.FontFamilyResolver d;

    public MinLinesConstrainer(L0.LayoutDirection a, z0.TextStyle b, L0.DensityImpl c, E0.FontFamilyResolver d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

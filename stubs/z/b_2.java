/*
 * Stands in for Compose foundation's MinLinesConstrainer cache entry: layout direction a, resolved
 * style b, density c and font family resolver d; h is the last entry built.
 */
package z;

public final class b_2 {
    public static b_2 h;

    public final L0.k_2 a;
    public final z0.H_2 b;
    public final L0.c_2 c;
    public final E0.n_2 d;

    public b_2(L0.k_2 a, z0.H_2 b, L0.c_2 c, E0.n_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

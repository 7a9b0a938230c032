/*
 * Stand-in for Compose foundation's RowKt.rowMeasurePolicy.
 */
package r;

import G.p_2;

public final class K_2 {
    public static L_2 a(e_2 arrangement, S.f alignment, p_2 composer, int changed) {
        return new L_2(arrangement, alignment.gravity);
    }
}

/*
 * Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy.
 */
package r;

import G.p_2;

public final class q_2 {
    public static s_2 a(e_2 arrangement, S.e_2 alignment, p_2 composer, int changed) {
        return new s_2(arrangement, alignment.gravity);
    }
}

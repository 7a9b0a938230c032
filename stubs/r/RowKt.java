/*
 * Stand-in for Compose foundation's RowKt.rowMeasurePolicy.
 */
package r;

import G.Composer;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, S.VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment.gravity);
    }
}

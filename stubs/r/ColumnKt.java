/*
 * Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy.
 */
package r;

import G.Composer;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, S.HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment.gravity);
    }
}

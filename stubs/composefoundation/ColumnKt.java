/*
 * Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy.
 */
package composefoundation;

import composeruntime.Composer;

public final class ColumnKt {
    /**
     * Unlike Compose, nothing is remembered: every call builds a new policy.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, composeui.HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment.gravity);
    }
}

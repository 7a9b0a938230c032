/*
 * Stand-in for Compose foundation's RowKt.rowMeasurePolicy.
 */
package composefoundation;

import composeruntime.Composer;

/**
 * Unlike Compose, nothing is remembered; composer and changed are ignored.
 */
public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, composeui.VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment.gravity);
    }
}

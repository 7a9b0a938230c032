/*
 * Stands in for Compose UI's TextRange helpers over a range packed as start << 32 | end: getMin is
 * its smaller end, getMax its larger end.
 */
package composeui;

public final class TextRangeKt {
    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}

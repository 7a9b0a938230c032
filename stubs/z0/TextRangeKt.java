/*
 * Stands in for Compose UI's TextRange helpers over a range packed as start << 32 | end: e is its
 * smaller end (min), d its larger end (max).
 */
package z0;

public final class TextRangeKt {
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}

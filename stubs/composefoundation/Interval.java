/*
 * Stands in for Compose foundation's IntervalList.Interval: an interval starting at startIndex.
 */
package composefoundation;

public final class Interval {
    public final int startIndex;

    public Interval(int startIndex) {
        this.startIndex = startIndex;
    }
}

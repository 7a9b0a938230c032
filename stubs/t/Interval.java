/*
 * Stands in for Compose foundation's IntervalList.Interval: an interval starting at index a.
 */
package t;

public final class Interval {
    public final int a;

    public Interval(int a) {
        this.a = a;
    }
}

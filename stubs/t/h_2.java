/*
 * Stands in for Compose foundation's IntervalList.Interval: an interval starting at index a.
 */
package t;

public final class h_2 {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }
}

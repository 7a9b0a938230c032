/*
 * Stand-in for the Compose runtime's snapshot bookkeeping read before a state object is made: b is
 * the current snapshot id; the stand-in has one global snapshot, 0.
 */
package G;

public final class SnapshotKt {
    public static final int b = 0;
}

/*
 * Stand-in for the Compose runtime's snapshot bookkeeping read before a state object is made:
 * currentSnapshotId; the stand-in has one global snapshot, 0.
 */
package G;

public final class SnapshotKt {
    public static final int currentSnapshotId = 0;
}

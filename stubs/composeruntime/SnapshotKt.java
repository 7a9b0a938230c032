/*
 * Stands in for the Compose runtime's snapshot thread-local helpers (currentThreadSnapshot,
 * makeCurrentNonObservable, restoreNonObservable). The stand-in has no snapshots, so there is
 * never a current one and reads are never observed.
 */
package composeruntime;

import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    public static Snapshot currentThreadSnapshot() {
        return null;
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return null;
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
    }
}

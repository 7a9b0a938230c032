/*
 * Stands in for the Compose runtime's snapshot thread-local helpers (c currentThreadSnapshot, d
 * makeCurrentNonObservable, f restoreNonObservable). The stand-in has no snapshots, so there is
 * never a current one and reads are never observed.
 */
package Q;

import kotlin.jvm.functions.Function1;

public final class t_2 {
    public static i_2 c() {
        return null;
    }

    public static i_2 d(i_2 snapshot) {
        return null;
    }

    public static void f(i_2 snapshot, i_2 previous, Function1 readObserver) {
    }
}

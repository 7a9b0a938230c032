/*
 * Stand-in for kotlin's Intrinsics under the merged name the Compose UI files use.
 */
package S1;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    /** checkNotNullParameter. */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

/* Stand-in for kotlin.jvm.internal.Intrinsics' null checks under the name MainActivity calls. */
package reflect;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

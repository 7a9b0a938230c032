/*
 * Stand-in for kotlin's StringsKt under the merged name the Compose UI files use.
 */
package a2;

import kotlin.text.StringsKt;

public final class j_2 {
    /** isBlank. */
    public static boolean T0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(char). */
    public static boolean L0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}

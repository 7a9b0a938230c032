/*
 * Stand-in for kotlin's CollectionsKt under the merged name the Compose UI files call: t0 is toList.
 */
package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static List t0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}

/*
 * Stand-in for kotlin's EmptyList under the merged name the Compose UI files use: d is the
 * empty list.
 */
package F1;

import java.util.List;

public final class u_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();
}

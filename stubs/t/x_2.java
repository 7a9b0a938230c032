/*
 * Stands in for Compose foundation's LazyLayoutPinnedItemList: the items pinned now, in pin order.
 */
package t;

import java.util.ArrayList;

public final class x_2 {
    public final ArrayList<w_2> a = new ArrayList<>();
}

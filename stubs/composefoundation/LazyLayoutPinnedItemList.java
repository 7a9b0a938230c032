/*
 * Stands in for Compose foundation's LazyLayoutPinnedItemList: the items pinned now, in pin order.
 */
package composefoundation;

import java.util.ArrayList;

public final class LazyLayoutPinnedItemList {
    public final ArrayList<LazyLayoutPinnableItem> items = new ArrayList<>();
}

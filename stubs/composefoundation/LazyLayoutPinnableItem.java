/*
 * Stands in for Compose foundation's LazyLayoutPinnableItem: the item's index, its pin count,
 * the handle it holds on its parent and its parent container. pin (the first pin lists the item
 * and pins the parent), release (the last one undoes that) and onDisposed.
 */
package composefoundation;

import composeruntime.MutableIntState;
import composeruntime.MutableState;

public final class LazyLayoutPinnableItem {
    public final Object key;
    private final LazyLayoutPinnedItemList pinnedItems;
    public final MutableIntState index = new MutableIntState(-1);
    public final MutableIntState pinsCount = new MutableIntState(0);
    public final MutableState parentHandle = new MutableState(null);
    public final MutableState parentPinnableContainer = new MutableState(null);

    public LazyLayoutPinnableItem(Object key, LazyLayoutPinnedItemList pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public LazyLayoutPinnableItem pin() {
        if (pinsCount.getIntValue() == 0) {
            pinnedItems.items.add(this);
            LazyLayoutPinnableItem parent = (LazyLayoutPinnableItem) parentPinnableContainer.getValue();
            parentHandle.setValue(parent != null ? parent.pin() : null);
        }
        pinsCount.setIntValue(pinsCount.getIntValue() + 1);
        return this;
    }

    public void release() {
        if (pinsCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinsCount.setIntValue(pinsCount.getIntValue() - 1);
        if (pinsCount.getIntValue() == 0) {
            pinnedItems.items.remove(this);
            LazyLayoutPinnableItem handle = (LazyLayoutPinnableItem) parentHandle.getValue();
            if (handle != null) {
                handle.release();
            }
            parentHandle.setValue(null);
        }
    }

    public void onDisposed() {
        for (int pins = pinsCount.getIntValue(); pins > 0; pins--) {
            release();
        }
    }
}

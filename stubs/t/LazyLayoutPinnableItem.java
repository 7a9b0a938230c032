/*
 * Stands in for Compose foundation's LazyLayoutPinnableItem: c is the item's index, d its pin
 * count, e the handle it holds on its parent and f its parent container. a is pin (the first pin
 * lists the item and pins the parent), b release (the last one undoes that) and g onDisposed.
 */
package t;

import G.MutableIntState;
import G.MutableState;

public final class LazyLayoutPinnableItem {
    public final Object key;
    private final LazyLayoutPinnedItemList pinnedItems;
    public final MutableIntState c = new MutableIntState(-1);
    public final MutableIntState d = new MutableIntState(0);
    public final MutableState e = new MutableState(null);
    public final MutableState f = new MutableState(null);

    public LazyLayoutPinnableItem(Object key, LazyLayoutPinnedItemList pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public LazyLayoutPinnableItem a() {
        if (d.h() == 0) {
            pinnedItems.a.add(this);
            LazyLayoutPinnableItem parent = (LazyLayoutPinnableItem) f.getValue();
            e.setValue(parent != null ? parent.a() : null);
        }
        d.i(d.h() + 1);
        return this;
    }

    public void b() {
        if (d.h() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d.i(d.h() - 1);
        if (d.h() == 0) {
            pinnedItems.a.remove(this);
            LazyLayoutPinnableItem handle = (LazyLayoutPinnableItem) e.getValue();
            if (handle != null) {
                handle.b();
            }
            e.setValue(null);
        }
    }

    public void g() {
        for (int pins = d.h(); pins > 0; pins--) {
            b();
        }
    }
}

/*
 * Stands in for Compose foundation's LazyLayoutPinnableItem: c is the item's index, d its pin
 * count, e the handle it holds on its parent and f its parent container. a is pin (the first pin
 * lists the item and pins the parent), b release (the last one undoes that) and g onDisposed.
 */
package t;

import G.h0_2;
import G.k0_2;

public final class w_2 {
    public final Object key;
    private final x_2 pinnedItems;
    public final h0_2 c = new h0_2(-1);
    public final h0_2 d = new h0_2(0);
    public final k0_2 e = new k0_2(null);
    public final k0_2 f = new k0_2(null);

    public w_2(Object key, x_2 pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public w_2 a() {
        if (d.h() == 0) {
            pinnedItems.a.add(this);
            w_2 parent = (w_2) f.getValue();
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
            w_2 handle = (w_2) e.getValue();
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

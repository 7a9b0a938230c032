/*
 * Effect lambdas told apart by tag; the only one used, tag 6, is BindStateHolder's DisposableEffect
 * body: its handle releases every pin of the lazy item
 * (composefoundation.LazyLayoutPinnableItem.onDisposed) when disposed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class ReleasePinsEffect implements Function1 {
    private final int tag;
    private final Object captured;

    public ReleasePinsEffect(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> ((composefoundation.LazyLayoutPinnableItem) captured).onDisposed();
    }
}

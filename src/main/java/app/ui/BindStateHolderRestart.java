/*
 * The re-invocation lambda of BindStateHolder, a lazy item's pinnable scope: BindStateHolder again
 * with its arguments and `changed | 1`.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composefoundation.LazyLayoutPinnedItemList;

/**
 * Keeps one BindStateHolder call's key, index, pinned-item list, content and flags in final
 * fields. invoke takes the composer as its first argument, ignores the second, and makes that same
 * call again with the same values.
 */
public final class BindStateHolderRestart implements Function2 {
    private final Object key;
    private final int index;
    private final LazyLayoutPinnedItemList pinnedItems;
    private final composeruntime.ComposableLambda content;
    private final int changed;

    public BindStateHolderRestart(Object key, int index, LazyLayoutPinnedItemList pinnedItems, composeruntime.ComposableLambda content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Worked example: a stored changed of 4 arrives as 5, and one of 5 stays 5.
        app.ui.VpnScreens.BindStateHolder(key, index, pinnedItems, content, (composeruntime.Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Re-invocation of StateBoundContent with its arguments and `changed | 1`; kind tells the early
 * return (0) from the normal end (1) it was registered at.
 */
package app.ui;

import composeruntime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Fields are fixed when the restart is registered, so a re-run repeats the call with the values of
 * that moment.
 */
public final class StateBoundContentRestart implements Function2 {
    public final ContentHolder holder;
    public final Function0 onAction;
    public final composeui.Modifier modifier;
    public final composeui.ContentConfig config;
    public final int changed;
    public final int kind;

    public StateBoundContentRestart(ContentHolder holder, Function0 onAction, composeui.Modifier modifier, composeui.ContentConfig config, int changed, int kind) {
        this.holder = holder;
        this.onAction = onAction;
        this.modifier = modifier;
        this.config = config;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go to StateBoundContent in its own order, modifier before config, and bit
        // 0 of the stored flags is set on every re-run, so 4 becomes 5 while the force argument is
        // ignored.
        VpnScreens.StateBoundContent(holder, onAction, modifier, config, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

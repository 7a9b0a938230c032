/*
 * Re-invocation of StateBoundContent with its arguments and `changed | 1`; kind tells the early
 * return (0) from the normal end (1) it was registered at.
 */
package app.ui;

import G.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final ContentHolder holder;
    public final Function0 onAction;
    public final S.o_2 modifier;
    public final A.y_2 config;
    public final int changed;
    public final int kind;

    public a_2(ContentHolder holder, Function0 onAction, S.o_2 modifier, A.y_2 config, int changed, int kind) {
        this.holder = holder;
        this.onAction = onAction;
        this.modifier = modifier;
        this.config = config;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VpnScreens.StateBoundContent(holder, onAction, modifier, config, (p_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

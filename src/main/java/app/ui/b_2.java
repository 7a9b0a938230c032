/*
 * Re-invocation of ScreenScaffold with its arguments and `changed | 1`.
 */
package app.ui;

import G.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final ContentHolder holder;
    public final Function0 onAction;
    public final A.y_2 config;
    public final S.o_2 modifier;
    public final boolean gesturesEnabled;
    public final O.a_2 overlay;
    public final int changed;

    public b_2(ContentHolder holder, Function0 onAction, A.y_2 config, S.o_2 modifier, boolean gesturesEnabled, O.a_2 overlay, int changed) {
        this.holder = holder;
        this.onAction = onAction;
        this.config = config;
        this.modifier = modifier;
        this.gesturesEnabled = gesturesEnabled;
        this.overlay = overlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VpnScreens.ScreenScaffold(holder, onAction, config, modifier, gesturesEnabled, overlay, (p_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

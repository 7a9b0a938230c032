/*
 * Re-invocation of ScreenScaffold with its arguments and `changed | 1`.
 */
package app.ui;

import G.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenScaffoldRestart implements Function2 {
    public final ContentHolder holder;
    public final Function0 onAction;
    public final A.ContentConfig config;
    public final S.Modifier modifier;
    public final boolean gesturesEnabled;
    public final O.ComposableLambda overlay;
    public final int changed;

    public ScreenScaffoldRestart(ContentHolder holder, Function0 onAction, A.ContentConfig config, S.Modifier modifier, boolean gesturesEnabled, O.ComposableLambda overlay, int changed) {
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
        VpnScreens.ScreenScaffold(holder, onAction, config, modifier, gesturesEnabled, overlay, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

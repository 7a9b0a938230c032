/*
 * Re-invocation of ScreenScaffold with its arguments and `changed | 1`.
 */
package app.ui;

import composeruntime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each re-run replays the exact arguments captured at construction, so ScreenScaffold sees the
 * same holder, callbacks and overlay even if those values have changed since.
 */
public final class ScreenScaffoldRestart implements Function2 {
    public final ContentHolder holder;
    public final Function0 onAction;
    public final composeui.ContentConfig config;
    public final composeui.Modifier modifier;
    public final boolean gesturesEnabled;
    public final composeruntime.ComposableLambda overlay;
    /**
     * The flags of the call that registered this restart; the re-run gets them back, never the
     * caller's newer ones.
     */
    public final int changed;

    public ScreenScaffoldRestart(ContentHolder holder, Function0 onAction, composeui.ContentConfig config, composeui.Modifier modifier, boolean gesturesEnabled, composeruntime.ComposableLambda overlay, int changed) {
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
        // The force argument is ignored; the re-run always passes the stored flags with bit 0 set,
        // so 6 becomes 7 and 7 stays 7.
        VpnScreens.ScreenScaffold(holder, onAction, config, modifier, gesturesEnabled, overlay, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Renders a ContentModel: one text per item, in order, each running onAction when tapped.
 */
package app.ui;

import composeruntime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Every item's clickable modifier is built on the caller's modifier with the same onAction, so all
 * rows share one base modifier and one action.
 */
public final class ContentView {

    public static void render(ContentModel model, Function0 onAction, composeui.Modifier modifier, composeui.ContentConfig config, Composer composer, int changed) {
        composer.startRestartGroup(-1412869205);
        // An empty list leaves the restart group empty, and a null item is drawn as the text
        // "null".
        for (Object item : model.items) {
            composeui.Modifier itemModifier = androidx.compose.foundation.BackgroundClickableKt.clickable(0, onAction, modifier, null, true);
            material3.TextKt.Text(String.valueOf(item), itemModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        }
        composer.endRestartGroup();
    }
}

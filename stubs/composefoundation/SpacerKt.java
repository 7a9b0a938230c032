/*
 * Stand-in for Compose foundation's SpacerKt.Spacer: an empty view sized by its modifier.
 */
package composefoundation;

import android.view.View;

import composeruntime.Composer;

public final class SpacerKt {
    public static void Spacer(Composer composer, composeui.Modifier modifier) {
        View view = composer.reuse(View.class);
        if (view == null) {
            view = new View(composer.context());
        }
        composeui.ModifierKt.applyTo(view, modifier);
        composer.emit(view);
    }
}

/*
 * Stand-in for Compose foundation's SpacerKt.Spacer: an empty view sized by its modifier.
 */
package r;

import android.view.View;

import G.Composer;

public final class SpacerKt {
    public static void Spacer(Composer composer, S.Modifier modifier) {
        View view = composer.reuse(View.class);
        if (view == null) {
            view = new View(composer.context());
        }
        S.ModifierKt.applyTo(view, modifier);
        composer.emit(view);
    }
}

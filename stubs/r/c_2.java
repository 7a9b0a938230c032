/*
 * Stand-in for Compose foundation's SpacerKt.Spacer: an empty view sized by its modifier.
 */
package r;

import android.view.View;

import G.p_2;

public final class c_2 {
    public static void a(p_2 composer, S.o_2 modifier) {
        View view = composer.reuse(View.class);
        if (view == null) {
            view = new View(composer.context());
        }
        S.a_2.applyTo(view, modifier);
        composer.emit(view);
    }
}

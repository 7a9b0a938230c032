/*
 * Stand-in for Compose foundation's BoxKt: box measure policies.
 */
package r;

import o0.G_2;

public final class n_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static G_2 e(S.g_2 alignment, boolean propagateMinConstraints) {
        return new G_2(alignment.gravity);
    }

    /** Box(modifier): an empty view carrying the modifier (a dot, a swatch). */
    public static void a(S.o_2 modifier, G.p_2 composer, int changed) {
        android.view.View view = composer.reuse(android.view.View.class);
        if (view == null) {
            view = new android.view.View(composer.context());
        }
        S.a_2.applyTo(view, modifier);
        composer.emit(view);
    }
}

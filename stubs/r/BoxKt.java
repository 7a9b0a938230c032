/*
 * Stand-in for Compose foundation's BoxKt: box measure policies.
 */
package r;

import o0.BoxMeasurePolicy;

public final class BoxKt {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(S.Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment.gravity);
    }

    /** Box(modifier): an empty view carrying the modifier (a dot, a swatch). */
    public static void Box(S.Modifier modifier, G.Composer composer, int changed) {
        android.view.View view = composer.reuse(android.view.View.class);
        if (view == null) {
            view = new android.view.View(composer.context());
        }
        S.ModifierKt.applyTo(view, modifier);
        composer.emit(view);
    }
}

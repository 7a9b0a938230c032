/*
 * Stand-in for Compose foundation's BoxKt: box measure policies.
 */
package composefoundation;

import composeui.BoxMeasurePolicy;

public final class BoxKt {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(composeui.Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment.gravity);
    }

    /** Box(modifier): an empty view carrying the modifier (a dot, a swatch). */
    public static void Box(composeui.Modifier modifier, composeruntime.Composer composer, int changed) {
        android.view.View view = composer.reuse(android.view.View.class);
        if (view == null) {
            view = new android.view.View(composer.context());
        }
        composeui.ModifierKt.applyTo(view, modifier);
        composer.emit(view);
    }
}

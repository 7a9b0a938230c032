/*
 * Stand-in for Compose foundation's BackgroundKt and ClickableKt: a background colour (ARGB long,
 * 0 = none) and a click listener.
 */
package androidx.compose.foundation;

import composeui.Modifier;
import kotlin.jvm.functions.Function0;

public final class BackgroundClickableKt {
    /** background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return background(modifier, color);
    }

    /** background(color). */
    public static Modifier background(Modifier modifier, long color) {
        return composeui.ModifierKt.then(modifier, view -> {
            if (color != 0L) {
                view.setBackgroundColor((int) color);
            }
        });
    }

    /** clickable$default(mask, onClick, modifier, role, enabled): defaults leave it enabled. */
    public static Modifier clickable(int mask, Function0 onClick, Modifier modifier, Object role, boolean enabled) {
        return composeui.ModifierKt.then(modifier, view -> view.setOnClickListener(v -> onClick.invoke()));
    }
}

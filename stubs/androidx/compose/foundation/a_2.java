/*
 * Stand-in for Compose foundation's BackgroundKt and ClickableKt: a background colour (ARGB long,
 * 0 = none) and a click listener.
 */
package androidx.compose.foundation;

import S.o_2;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** background(color, shape). */
    public static o_2 a(o_2 modifier, long color, Object shape) {
        return b(modifier, color);
    }

    /** background(color). */
    public static o_2 b(o_2 modifier, long color) {
        return S.a_2.b(modifier, view -> {
            if (color != 0L) {
                view.setBackgroundColor((int) color);
            }
        });
    }

    /** clickable$default(mask, onClick, modifier, role, enabled): defaults leave it enabled. */
    public static o_2 e(int mask, Function0 onClick, o_2 modifier, Object role, boolean enabled) {
        return S.a_2.b(modifier, view -> view.setOnClickListener(v -> onClick.invoke()));
    }
}

/*
 * Stand-in for Compose foundation's PaddingKt: padding in dp, added to the view's padding.
 */
package androidx.compose.foundation.layout;

import android.view.View;

import composeui.Modifier;

public final class PaddingKt {
    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return composeui.ModifierKt.then(modifier, view -> pad(view, composeui.ModifierKt.px(view, horizontal), composeui.ModifierKt.px(view, vertical)));
    }

    /** padding$default(horizontal, vertical, mask): bit 1 leaves vertical at 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    private static void pad(View view, int horizontal, int vertical) {
        view.setPadding(view.getPaddingLeft() + horizontal, view.getPaddingTop() + vertical, view.getPaddingRight() + horizontal, view.getPaddingBottom() + vertical);
    }
}

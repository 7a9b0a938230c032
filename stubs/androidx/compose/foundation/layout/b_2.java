/*
 * Stand-in for Compose foundation's PaddingKt: padding in dp, added to the view's padding.
 */
package androidx.compose.foundation.layout;

import android.view.View;

import S.o_2;

public final class b_2 {
    /** padding(all). */
    public static o_2 d(o_2 modifier, float all) {
        return e(modifier, all, all);
    }

    /** padding(horizontal, vertical). */
    public static o_2 e(o_2 modifier, float horizontal, float vertical) {
        return S.a_2.b(modifier, view -> pad(view, S.a_2.px(view, horizontal), S.a_2.px(view, vertical)));
    }

    /** padding$default(horizontal, vertical, mask): bit 1 leaves vertical at 0. */
    public static o_2 f(o_2 modifier, float horizontal, float vertical, int mask) {
        return e(modifier, horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    private static void pad(View view, int h, int v) {
        view.setPadding(view.getPaddingLeft() + h, view.getPaddingTop() + v, view.getPaddingRight() + h, view.getPaddingBottom() + v);
    }
}

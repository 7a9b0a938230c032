/*
 * Stand-in for Compose foundation's SizeKt (fillMaxSize, fillMaxWidth, height, size, width), in dp.
 */
package androidx.compose.foundation.layout;

import S.o_2;

public final class c_2 {
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement(true, true);

    /** fillMaxWidth. */
    public static o_2 b(o_2 modifier) {
        return S.a_2.b(modifier, new FillElement(true, false));
    }

    /** height. */
    public static o_2 c(o_2 modifier, float height) {
        return S.a_2.b(modifier, view -> view.getLayoutParams().height = S.a_2.px(view, height));
    }

    /** size. */
    public static o_2 f(o_2 modifier, float size) {
        return c(S.a_2.b(modifier, i(size)), size);
    }

    /** Modifier.width. */
    public static o_2 i(float width) {
        return view -> view.getLayoutParams().width = S.a_2.px(view, width);
    }
}

/*
 * Stand-in for Compose foundation's SizeKt (fillMaxSize, fillMaxWidth, height, size, width), in dp.
 */
package androidx.compose.foundation.layout;

import S.Modifier;

public final class SizeKt {
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement(true, true);

    /** fillMaxWidth. */
    public static Modifier b(Modifier modifier) {
        return S.ModifierKt.b(modifier, new FillElement(true, false));
    }

    /** height. */
    public static Modifier c(Modifier modifier, float height) {
        return S.ModifierKt.b(modifier, view -> view.getLayoutParams().height = S.ModifierKt.px(view, height));
    }

    /** size. */
    public static Modifier f(Modifier modifier, float size) {
        return c(S.ModifierKt.b(modifier, i(size)), size);
    }

    /** Modifier.width. */
    public static Modifier i(float width) {
        return view -> view.getLayoutParams().width = S.ModifierKt.px(view, width);
    }
}

/*
 * Stand-in for Compose foundation's SizeKt (fillMaxSize, fillMaxWidth, height, size, width), in dp.
 */
package androidx.compose.foundation.layout;

import S.Modifier;

public final class SizeKt {
    /** fillMaxSize(). */
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    /** fillMaxWidth. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return S.ModifierKt.then(modifier, new FillElement(true, false));
    }

    /** height. */
    public static Modifier height(Modifier modifier, float height) {
        return S.ModifierKt.then(modifier, view -> view.getLayoutParams().height = S.ModifierKt.px(view, height));
    }

    /** size. */
    public static Modifier size(Modifier modifier, float size) {
        return height(S.ModifierKt.then(modifier, width(size)), size);
    }

    /** Modifier.width. */
    public static Modifier width(float width) {
        return view -> view.getLayoutParams().width = S.ModifierKt.px(view, width);
    }
}

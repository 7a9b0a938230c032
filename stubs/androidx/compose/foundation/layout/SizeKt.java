/*
 * Stand-in for Compose foundation's SizeKt (fillMaxSize, fillMaxWidth, height, size, width), in dp.
 */
package androidx.compose.foundation.layout;

import composeui.Modifier;

public final class SizeKt {
    /** fillMaxSize(). */
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    /** fillMaxWidth. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return composeui.ModifierKt.then(modifier, new FillElement(true, false));
    }

    /** height. */
    public static Modifier height(Modifier modifier, float height) {
        return composeui.ModifierKt.then(modifier, view -> view.getLayoutParams().height = composeui.ModifierKt.px(view, height));
    }

    /** size. */
    public static Modifier size(Modifier modifier, float size) {
        return height(composeui.ModifierKt.then(modifier, width(size)), size);
    }

    /** Modifier.width. */
    public static Modifier width(float width) {
        return view -> view.getLayoutParams().width = composeui.ModifierKt.px(view, width);
    }
}

/*
 * Stand-in for Compose UI's merged top-level helpers: sp (TextUnit as plain sp), clip and a packed
 * Offset.
 */
package composeui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;


public final class UiKt {
    /** sp. */
    public static long getSp(int value) {
        return value;
    }

    /** clip(shape): clips the view to the shape's rounded outline. */
    public static Modifier clip(Modifier modifier, composefoundation.RoundedCornerShape shape) {
        return composeui.ModifierKt.then(modifier, view -> {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), shape.px(v));
                }
            });
            view.setClipToOutline(true);
        });
    }

    /** Offset(x, y) packed as x bits << 32 | y bits. */
    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

/*
 * Stand-in for Compose UI graphics' RectangleShapeKt: RectangleShape, a corner radius of 0, and
 * RectHelper's IntRect.toAndroidRect.
 */
package composeui;

public final class RectangleShapeKt {
    public static final composefoundation.RoundedCornerShape RectangleShape = new composefoundation.RoundedCornerShape(0);

    /** IntRect.toAndroidRect. */
    public static android.graphics.Rect toAndroidRect(composeui.IntRect rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}

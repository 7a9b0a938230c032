/*
 * Stand-in for Compose UI graphics' RectangleShapeKt: RectangleShape, a corner radius of 0, and
 * RectHelper's IntRect.toAndroidRect.
 */
package Z;

public final class RectangleShapeKt {
    public static final v.RoundedCornerShape RectangleShape = new v.RoundedCornerShape(0);

    /** IntRect.toAndroidRect. */
    public static android.graphics.Rect toAndroidRect(L0.IntRect rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}

/*
 * Stand-in for Compose UI graphics' RectangleShapeKt: a_3 is RectangleShape, a corner radius of 0;
 * x is RectHelper's IntRect.toAndroidRect.
 */
package Z;

public final class RectangleShapeKt {
    public static final v.RoundedCornerShape a_3 = new v.RoundedCornerShape(0);

    /** IntRect.toAndroidRect. */
    public static android.graphics.Rect x(L0.IntRect rect) {
        return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
    }
}

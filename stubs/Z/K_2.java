/*
 * Stand-in for Compose UI graphics' RectangleShapeKt: a_3 is RectangleShape, a corner radius of 0;
 * x is RectHelper's IntRect.toAndroidRect.
 */
package Z;

public final class K_2 {
    public static final v.e_2 a_3 = new v.e_2(0);

    /** IntRect.toAndroidRect. */
    public static android.graphics.Rect x(L0.i_2 rect) {
        return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
    }
}

/*
 * Stand-in for Compose foundation's RoundedCornerShapeKt: a shape is a corner radius in dp, and a
 * (the field) is CircleShape, a radius of half the view's smaller side.
 */
package v;

import android.view.View;

public final class e_2 {
    public static final e_2 a = new e_2(-1);
    public final float radius;

    public e_2(float radius) {
        this.radius = radius;
    }

    /** RoundedCornerShape(size). */
    public static e_2 a(float radius) {
        return new e_2(radius);
    }

    /** The corner radius in pixels for view. */
    public float px(View view) {
        return radius < 0 ? Math.min(view.getWidth(), view.getHeight()) / 2f : S.a_2.px(view, radius);
    }
}

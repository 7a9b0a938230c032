/*
 * Stand-in for Compose foundation's RoundedCornerShapeKt: a shape is a corner radius in dp (of),
 * and CircleShape is a radius of half the view's smaller side.
 */
package composefoundation;

import android.view.View;

public final class RoundedCornerShape {
    public static final RoundedCornerShape CircleShape = new RoundedCornerShape(-1);
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    /** RoundedCornerShape(size). */
    public static RoundedCornerShape of(float radius) {
        return new RoundedCornerShape(radius);
    }

    /** The corner radius in pixels for view. */
    public float px(View view) {
        return radius < 0 ? Math.min(view.getWidth(), view.getHeight()) / 2f : composeui.ModifierKt.px(view, radius);
    }
}

/*
 * Stand-in for Compose foundation's BorderKt.border(border, shape): a rounded stroke drawn over the
 * view's background colour.
 */
package J2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import S.o_2;

public final class l_2 {
    public static o_2 e(o_2 modifier, U1.a_2 border, v.e_2 shape) {
        return S.a_2.b(modifier, view -> {
            GradientDrawable drawable = new GradientDrawable();
            if (view.getBackground() instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) view.getBackground()).getColor());
            }
            drawable.setCornerRadius(shape.radius < 0 ? 999f : S.a_2.px(view, shape.radius));
            drawable.setStroke(S.a_2.px(view, border.width), (int) border.color);
            view.setBackground(drawable);
        });
    }
}

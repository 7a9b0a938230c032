/*
 * Stand-in for Compose foundation's BorderKt.border(border, shape): a rounded stroke drawn over the
 * view's background colour.
 */
package J2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import S.Modifier;

public final class BorderKt {
    public static Modifier border(Modifier modifier, U1.BorderStroke border, v.RoundedCornerShape shape) {
        return S.ModifierKt.then(modifier, view -> {
            GradientDrawable drawable = new GradientDrawable();
            if (view.getBackground() instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) view.getBackground()).getColor());
            }
            drawable.setCornerRadius(shape.radius < 0 ? 999f : S.ModifierKt.px(view, shape.radius));
            drawable.setStroke(S.ModifierKt.px(view, border.width), (int) border.color);
            view.setBackground(drawable);
        });
    }
}

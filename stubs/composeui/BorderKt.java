/*
 * Stand-in for Compose foundation's BorderKt.border(border, shape): a rounded stroke drawn over the
 * view's background colour.
 */
package composeui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;


/**
 * Unlike Compose, which draws over content, this replaces the background; only a plain colour
 * background survives.
 */
public final class BorderKt {
    public static Modifier border(Modifier modifier, composefoundation.BorderStroke border, composefoundation.RoundedCornerShape shape) {
        return composeui.ModifierKt.then(modifier, view -> {
            GradientDrawable drawable = new GradientDrawable();
            if (view.getBackground() instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) view.getBackground()).getColor());
            }
            drawable.setCornerRadius(shape.radius < 0 ? 999f : composeui.ModifierKt.px(view, shape.radius));
            drawable.setStroke(composeui.ModifierKt.px(view, border.width), (int) border.color);
            view.setBackground(drawable);
        });
    }
}

/*
 * Stand-in for Compose UI's modifier functions (Modifier.then, materializeModifier), plus how a
 * modifier lands on a view: fresh wrap-content params and listeners (a node's padding and background
 * too) first, and pointer input that the modifier no longer carries ends.
 */
package S;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import G.p_2;

public final class a_2 {
    /** then. */
    public static o_2 b(o_2 first, o_2 second) {
        return view -> {
            first.applyTo(view);
            second.applyTo(view);
        };
    }

    /** materializeModifier. */
    public static o_2 d(p_2 composer, o_2 modifier) {
        return modifier;
    }

    public static void applyTo(View view, o_2 modifier) {
        view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        if (view instanceof ViewGroup) {
            view.setPadding(0, 0, 0, 0);
            view.setBackground(null);
        }
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener(null);
        k0.w_2.unclaim(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        k0.w_2.cancelUnclaimed(view);
    }

    /** dp to pixels. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}

/*
 * Stand-in for Compose UI's modifier functions (Modifier.then, materializeModifier), plus how a
 * modifier lands on a view: fresh wrap-content params and listeners (a node's padding and
 * background too) first, and pointer input that the modifier no longer carries ends.
 */
package composeui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import composeruntime.Composer;

public final class ModifierKt {
    /** then. */
    public static Modifier then(Modifier first, Modifier second) {
        return view -> {
            first.applyTo(view);
            second.applyTo(view);
        };
    }

    /** materializeModifier. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void applyTo(View view, Modifier modifier) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (view instanceof ViewGroup) {
            view.setPadding(0, 0, 0, 0);
            view.setBackground(null);
        }
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener(null);
        composeui.PointerInputKt.unclaim(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composeui.PointerInputKt.cancelUnclaimed(view);
    }

    /** dp to pixels. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}

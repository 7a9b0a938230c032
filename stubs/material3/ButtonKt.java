/*
 * Stand-in for Material3's ButtonKt.Button with a text label: a Button view whose click runs
 * onClick.
 */
package material3;

import android.widget.Button;

import composeruntime.Composer;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    public static void Button(Function0 onClick, composeui.Modifier modifier, boolean enabled, String label, Composer composer, int changed) {
        Button view = (Button) composer.reuse(Button.class);
        if (view == null) {
            view = new Button(composer.context());
        }
        composeui.ModifierKt.applyTo(view, modifier);
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view);
    }
}

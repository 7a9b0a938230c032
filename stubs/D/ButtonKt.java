/*
 * Stand-in for Material3's ButtonKt.Button with a text label: a Button view whose click runs onClick.
 */
package D;

import android.widget.Button;

import G.p_2;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    public static void a(Function0 onClick, S.o_2 modifier, boolean enabled, String label, p_2 composer, int changed) {
        Button view = (Button) composer.reuse(Button.class);
        if (view == null) {
            view = new Button(composer.context());
        }
        S.a_2.applyTo(view, modifier);
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view);
    }
}

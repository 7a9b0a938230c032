/*
 * Stand-in for Material3's OutlinedTextFieldKt.OutlinedTextField: an EditText showing value, with
 * label as its hint, coloured from the theme's typography; each edit goes to the latest
 * onValueChange.
 */
package material3;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import composeruntime.Composer;
import kotlin.jvm.functions.Function1;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(String value, Function1 onValueChange, composeui.Modifier modifier, boolean enabled, String label, boolean password, Composer composer, int changed) {
        EditText view = (EditText) composer.reuse(EditText.class);
        if (view == null) {
            EditText field = new EditText(composer.context());
            field.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ((Function1) field.getTag()).invoke(s.toString());
                }
            });
            view = field;
        }
        view.setTag(onValueChange);
        composeui.ModifierKt.applyTo(view, modifier);
        // Material3 moves its label onto the outline once there is text, while this hint simply
        // disappears.
        view.setHint(label);
        Typography typography = MaterialKt.getTypography(composer);
        if (typography != null) {
            view.setTextColor((int) typography.titleMedium.color);
            view.setHintTextColor((int) typography.getBodySmall().color);
        }
        view.setEnabled(enabled);
        int type = InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);
        if (view.getInputType() != type) {
            view.setInputType(type);
        }
        // Unlike Material3, setText here also runs afterTextChanged, so value itself is passed
        // back to onValueChange.
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
        }
        composer.emit(view);
    }
}

/*
 * Stand-in for Material3's TextKt.Text: a TextView at the composer's position.
 */
package material3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.view.Gravity;
import android.widget.TextView;

import composeruntime.Composer;
import kotlin.jvm.functions.Function1;
import composeui.TextStyle;

public final class TextKt {
    /** Text(text, modifier, color, fontSize, ..., style, composer, changed, changed1, defaults). */
    public static void Text(String text, composeui.Modifier modifier, long color, long fontSize, Object fontStyle, composeui.FontWeight fontWeight, composeui.FontFamily fontFamily, long letterSpacing, Object textDecoration, composeui.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = (TextView) composer.reuse(TextView.class);
        if (view == null) {
            view = new TextView(composer.context());
        }
        composeui.ModifierKt.applyTo(view, modifier);
        view.setText(text);
        long argb = color != 0L ? color : style != null ? style.color : 0L;
        view.setTextColor(argb != 0L ? (int) argb : Color.BLACK);
        long size = fontSize != 0L ? fontSize : style != null ? style.fontSize : 0L;
        view.setTextSize(size != 0L ? size : 14);
        composeui.FontWeight weight = fontWeight != null ? fontWeight : style != null ? style.fontWeight : null;
        Typeface face = fontFamily != null ? fontFamily.typeface : Typeface.DEFAULT;
        // This stub ignores fontStyle, letterSpacing, textDecoration, lineHeight, overflow,
        // softWrap, minLines and onTextLayout, which Material3's Text applies. Weights below
        // semi-bold show as normal, and of the alignments only TextAlign.Center (value 3) is
        // honoured.
        view.setTypeface(face, weight != null && weight.weight >= FontStyle.FONT_WEIGHT_SEMI_BOLD ? Typeface.BOLD : Typeface.NORMAL);
        view.setGravity(textAlign != null && textAlign.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        composer.emit(view);
    }
}

/*
 * Stand-in for Material3's IconButton and MaterialTheme.typography (getTypography).
 */
package material3;

import android.view.Gravity;
import android.widget.LinearLayout;

import composeruntime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaterialKt {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void IconButton(Function0 onClick, composeui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults leaves enabled at its default, true.
        enabled |= (defaults & 4) != 0;
        // Unlike Material3's IconButton, this stub ignores colors and interactionSource, so no
        // content colour or press indication is applied.
        composer.startReusableNode();
        composer.createNode(composeui.ComposeUiNodeCompanion.getConstructor());
        LinearLayout node = (LinearLayout) composer.node();
        node.setGravity(Gravity.CENTER);
        composeui.ModifierKt.applyTo(node, androidx.compose.foundation.layout.PaddingKt.padding(modifier != null ? modifier : composeui.ModifierCompanion.Empty, 8));
        node.setEnabled(enabled);
        if (enabled) {
            node.setOnClickListener(v -> onClick.invoke());
        }
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** MaterialTheme.typography. */
    public static Typography getTypography(Composer composer) {
        return (Typography) composer.consume(TypographyKt.LocalTypography);
    }
}

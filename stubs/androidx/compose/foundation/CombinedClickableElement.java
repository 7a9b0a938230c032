/*
 * Stand-in for Compose foundation's CombinedClickableElement: click and long-click listeners.
 */
package androidx.compose.foundation;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class CombinedClickableElement implements composeui.Modifier {
    final boolean enabled;
    final Function0 onClick;
    final Function0 onLongClick;

    /**
     * Drops indication, label, role and interaction source, which Compose uses for ripples and
     * accessibility.
     */
    public CombinedClickableElement(boolean enabled, Object interactionSource, Object indication, Object label, Function0 onClick, Object role, Function0 onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public void applyTo(View view) {
        if (!enabled) {
            return;
        }
        view.setOnClickListener(v -> onClick.invoke());
        if (onLongClick != null) {
            view.setOnLongClickListener(v -> {
                onLongClick.invoke();
                return true;
            });
        }
    }
}

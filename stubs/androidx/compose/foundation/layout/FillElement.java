/*
 * Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
 */
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements composeui.Modifier {
    final boolean fillWidth;
    final boolean fillHeight;

    /**
     * There is no fraction here; Compose's FillElement fills a given fraction of the maximum size,
     * while this one always fills all of it.
     */
    FillElement(boolean fillWidth, boolean fillHeight) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (fillWidth) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (fillHeight) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}

/*
 * Stand-in for Compose foundation's RowScopeInstance.weight: weight() is Modifier.weight(1f), the
 * rest of the row's width.
 */
package composefoundation;

import android.widget.LinearLayout;

public final class RowScopeInstance {
    public static composeui.Modifier weight() {
        return view -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = 0;
            params.weight = 1f;
        };
    }
}

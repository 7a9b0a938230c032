/*
 * Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor): creates the view of a
 * layout node, a LinearLayout whose measure policy sets orientation and gravity.
 */
package composeui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class NodeConstructor {
    public View create(Context context) {
        return new LinearLayout(context);
    }

    public Class<?> type() {
        return LinearLayout.class;
    }
}

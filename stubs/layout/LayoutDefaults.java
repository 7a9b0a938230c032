/*
 * Stand-in for androidx.activity.compose's default content layout parameters. Compose measures
 * its wrap-content root to the window when the content fills it; the plain views of the Compose
 * stand-in do not, so the content view matches its parent instead.
 */
package layout;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams CONTENT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}

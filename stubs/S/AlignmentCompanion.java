/*
 * Stand-in for Compose UI's Alignment.Companion values, as gravities.
 */
package S;

import android.view.Gravity;

public final class AlignmentCompanion {
    public static final Alignment d = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment h = new Alignment(Gravity.CENTER);
    public static final VerticalAlignment m = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment n = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final HorizontalAlignment o = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment p = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
}

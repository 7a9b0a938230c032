/*
 * Stand-in for Compose UI's Alignment.Companion values, as gravities.
 */
package composeui;

import android.view.Gravity;

/**
 * Maps alignments to Android gravity flags, not Compose's bias-based alignments.
 */
public final class AlignmentCompanion {
    public static final Alignment TopStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final VerticalAlignment Top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final HorizontalAlignment Start = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
}

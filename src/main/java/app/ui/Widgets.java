/*
 * The app's own drawn composables: the round connect toggle and the brand logo.
 */
package app.ui;

import android.view.Gravity;
import android.widget.LinearLayout;

import composeruntime.Composer;
import app.ui.theme.Fonts;
import app.ui.theme.Palette;
import app.vpn.model.TunnelState;
import kotlin.jvm.functions.Function0;

public final class Widgets {
    /**
     * ConnectToggle(state, onClick, modifier): a 140 dp power button; its ring and label follow the
     * state (accent when connected, grey when idle or failed, blue while connecting).
     */
    public static void ConnectToggle(TunnelState state, Function0 onClick, composeui.Modifier modifier, Composer composer, int changed) {
        boolean connected = state == TunnelState.CONNECTED;
        boolean idle = state == TunnelState.DISCONNECTED || state == TunnelState.ERROR;
        long ring = connected ? Palette.accent() : idle ? Palette.MUTED : Palette.BLUE;
        String label = connected ? "قطع اتصال" : idle ? "اتصال" : "لغو";
        composeui.Modifier circle = androidx.compose.foundation.layout.SizeKt.size(modifier != null ? modifier : composeui.ModifierCompanion.Empty, 140);
        circle = composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(circle, Palette.CARD), composefoundation.BorderStroke.of(4, ring), composefoundation.RoundedCornerShape.CircleShape);
        open(androidx.compose.foundation.BackgroundClickableKt.clickable(7, onClick, circle, null, false), composer);
        material3.TextKt.Text("◉", null, ring, composeui.UiKt.getSp(40), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        material3.TextKt.Text(label, null, Palette.TEXT, composeui.UiKt.getSp(14), null, composeui.FontWeight.Bold, Fonts.UI, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }

    /** Logo(modifier, size): a shield glyph in an accent-ringed circle of size dp. */
    public static void Logo(composeui.Modifier modifier, float size, Composer composer, int changed) {
        composeui.Modifier circle = androidx.compose.foundation.layout.SizeKt.size(modifier != null ? modifier : composeui.ModifierCompanion.Empty, size);
        open(composeui.BorderKt.border(androidx.compose.foundation.BackgroundClickableKt.background(circle, Palette.CARD), composefoundation.BorderStroke.of(2, Palette.accent()), composefoundation.RoundedCornerShape.CircleShape), composer);
        material3.TextKt.Text("⛨", null, Palette.accent(), (long) (size / 2), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }

    // Opens a centred column node carrying modifier; the caller closes it with endNode().
    private static void open(composeui.Modifier modifier, Composer composer) {
        composer.startReusableNode();
        composer.createNode(composeui.ComposeUiNodeCompanion.getConstructor());
        LinearLayout node = (LinearLayout) composer.node();
        composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.Top, composeui.AlignmentCompanion.CenterHorizontally, composer, 0).applyTo(node);
        node.setGravity(Gravity.CENTER);
        composeui.ModifierKt.applyTo(node, modifier);
    }
}

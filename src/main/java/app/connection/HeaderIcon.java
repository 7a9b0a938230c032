/*
 * Icon contents of the connection screen's header buttons, refresh and logout. Each is a
 * composable body drawing one glyph in the accent colour.
 */
package app.connection;

import app.ui.theme.Palette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderIcon implements Function2 {
    public static final composeruntime.ComposableLambda REFRESH = new composeruntime.ComposableLambda(new HeaderIcon("⟳"));
    public static final composeruntime.ComposableLambda LOGOUT = new composeruntime.ComposableLambda(new HeaderIcon("⎋"));
    public final String glyph;

    public HeaderIcon(String glyph) {
        this.glyph = glyph;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        material3.TextKt.Text(glyph, null, Palette.accent(), composeui.UiKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (composeruntime.Composer) p1, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}

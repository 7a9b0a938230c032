/*
 * The app theme: a dark colour scheme, the corner radii of its shapes and AppTheme, which runs its
 * content inside the Material theme through ComposeContentLambda's theme kind.
 */
package app.ui.theme;

import material3.ColorScheme;

import composeruntime.Composer;

import app.ui.main.ComposeContentLambda;

public final class ThemeKt {
    /**
     * background and error, as ARGB values.
     */
    public static final ColorScheme colorScheme = new ColorScheme(Palette.BACKGROUND, 0xFFF87171L);

    /**
     * Corner radii in dp, from extra small to extra large.
     */
    public static final float[] shapes = {4f, 8f, 12f, 16f, 28f};

    /**
     * Content's slot is the low three bits of `changed`; with it settled at 2 and getSkipping()
     * true the body is skipped.
     */
    public static final void AppTheme(composeruntime.ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1407584366);
        int $dirty = ($changed & 6) == 0 ? ($composer.changedInstance(content) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Kind 2 hands content to the Material theme with colorScheme, shapes and typography.
            new ComposeContentLambda(2, content).invoke($composer, $dirty & 14);
        }
        $composer.endRestartGroup();
    }
}

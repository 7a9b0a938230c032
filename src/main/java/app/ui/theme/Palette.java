/*
 * The app theme's colour palette, as ARGB longs: the screen background, the card fill and its
 * border, text, the accent (protocol name, badge, connected dot), the highlighted value, the
 * muted grey of idle dots and details, and the blue of the badge border and a connecting ring.
 */
package app.ui.theme;

public final class Palette {
    public static final long BACKGROUND = 0xFF0B1220L;
    public static final long TEXT = 0xFFE5E7EBL;
    public static final long HIGHLIGHT = 0xFF34D399L;
    public static final long MUTED = 0xFF6B7280L;
    public static final long CARD = 0xFF111A2EL;
    public static final long BLUE = 0xFF3B82F6L;

    public static long cardBorder() {
        return 0xFF1F2A44L;
    }

    public static long accent() {
        return 0xFF22C55EL;
    }
}

/*
 * The app theme's colour palette, as ARGB longs: a background, f card, a() card
 * border, b text, b() accent (protocol name, badge, connected dot), c highlight, e idle dot, h badge
 * border.
 */
package A2;

public final class a_2 {
    public static final long a = 0xFF0B1220L;
    public static final long b = 0xFFE5E7EBL;
    public static final long c = 0xFF34D399L;
    public static final long e = 0xFF6B7280L;
    public static final long f = 0xFF111A2EL;
    public static final long h = 0xFF3B82F6L;

    public static long a() {
        return 0xFF1F2A44L;
    }

    public static long b() {
        return 0xFF22C55EL;
    }
}

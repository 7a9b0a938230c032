/*
 * Stand-in for Compose foundation's Arrangement object (Start, Top, SpaceBetween, spacedBy);
 * SpaceBetween is a plain 12 dp gap.
 */
package r;

public final class ArrangementValues {
    public static final HorizontalArrangement a = new HorizontalArrangement();
    public static final Arrangement b = new Arrangement(0);
    public static final Arrangement d = new Arrangement(12);

    public static SpacedArrangement g(float spacing) {
        return new SpacedArrangement(spacing);
    }
}

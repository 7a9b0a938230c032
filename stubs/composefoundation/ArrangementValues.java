/*
 * Stand-in for Compose foundation's Arrangement object (Start, Top, SpaceBetween, spacedBy);
 * SpaceBetween is a plain 12 dp gap.
 */
package composefoundation;

public final class ArrangementValues {
    public static final HorizontalArrangement Start = new HorizontalArrangement();
    public static final Arrangement Top = new Arrangement(0);
    public static final Arrangement SpaceBetween = new Arrangement(12);

    public static SpacedArrangement spacedBy(float spacing) {
        return new SpacedArrangement(spacing);
    }
}

/*
 * Stand-in for Compose foundation's Arrangement.spacedBy result.
 */
package r;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}

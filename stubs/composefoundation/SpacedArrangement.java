/*
 * Stand-in for Compose foundation's Arrangement.spacedBy result.
 */
package composefoundation;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}

/*
 * Stands in for Compose UI's LayoutAwareModifierNode: v is onPlaced.
 */
package q0;

public interface LayoutAwareModifierNode {
    void v(o0.LayoutCoordinates coordinates);
}

/*
 * Stands in for Compose UI's LayoutAwareModifierNode: onPlaced.
 */
package q0;

public interface LayoutAwareModifierNode {
    void onPlaced(o0.LayoutCoordinates coordinates);
}

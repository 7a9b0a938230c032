/*
 * Stands in for Compose UI's LayoutAwareModifierNode: onPlaced.
 */
package composeui;

public interface LayoutAwareModifierNode {
    void onPlaced(composeui.LayoutCoordinates coordinates);
}

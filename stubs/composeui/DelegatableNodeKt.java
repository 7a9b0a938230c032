/*
 * Stands in for Compose UI's DelegatableNode helpers: requireLayoutCoordinates and requireView.
 */
package composeui;

/**
 * Returns what attach stored, where Compose resolves both through the node's layout tree.
 */
public final class DelegatableNodeKt {
    public static NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        composeui.ModifierNode modifierNode = (composeui.ModifierNode) node;
        if (!modifierNode.isAttached) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not modifierNode.");
        }
        return modifierNode.coordinates;
    }

    public static android.view.View requireView(DelegatableNode node) {
        composeui.ModifierNode modifierNode = (composeui.ModifierNode) node;
        if (!modifierNode.isAttached) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently modifierNode.");
        }
        return modifierNode.view;
    }
}

/*
 * Stands in for Compose UI's DelegatableNode helpers: requireLayoutCoordinates and requireView.
 */
package composeui;

public final class DelegatableNodeKt {
    public static NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        composeui.ModifierNode attached = (composeui.ModifierNode) node;
        if (!attached.isAttached) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return attached.coordinates;
    }

    public static android.view.View requireView(DelegatableNode node) {
        composeui.ModifierNode attached = (composeui.ModifierNode) node;
        if (!attached.isAttached) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return attached.view;
    }
}

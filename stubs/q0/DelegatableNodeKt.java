/*
 * Stands in for Compose UI's DelegatableNode helpers: s is requireLayoutCoordinates, v requireView.
 */
package q0;

public final class DelegatableNodeKt {
    public static NodeCoordinator s(DelegatableNode node) {
        S.ModifierNode attached = (S.ModifierNode) node;
        if (!attached.p_3) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return attached.coordinates;
    }

    public static android.view.View v(DelegatableNode node) {
        S.ModifierNode attached = (S.ModifierNode) node;
        if (!attached.p_3) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return attached.view;
    }
}

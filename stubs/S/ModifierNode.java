/*
 * Stands in for Compose UI's Modifier.Node: isAttached and shouldAutoInvalidate. With no
 * layout tree here, attach joins a node by hand to its host view, its layout coordinates and its
 * parent node, and places it (onPlaced on layout-aware nodes).
 */
package S;

import android.view.View;

public abstract class ModifierNode implements q0.DelegatableNode {
    public boolean isAttached;
    public View view;
    public q0.NodeCoordinator coordinates;
    public ModifierNode parent;

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public final void attach(View view, q0.NodeCoordinator coordinates, ModifierNode parent) {
        this.view = view;
        this.coordinates = coordinates;
        this.parent = parent;
        isAttached = true;
        if (this instanceof q0.LayoutAwareModifierNode) {
            ((q0.LayoutAwareModifierNode) this).onPlaced(coordinates);
        }
    }
}

/*
 * Stands in for Compose UI's Modifier.Node: isAttached and shouldAutoInvalidate. With no
 * layout tree here, attach joins a node by hand to its host view, its layout coordinates and its
 * parent node, and places it (onPlaced on layout-aware nodes).
 */
package composeui;

import android.view.View;

public abstract class ModifierNode implements composeui.DelegatableNode {
    public boolean isAttached;
    public View view;
    public composeui.NodeCoordinator coordinates;
    public ModifierNode parent;

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public final void attach(View view, composeui.NodeCoordinator coordinates, ModifierNode parent) {
        this.view = view;
        this.coordinates = coordinates;
        this.parent = parent;
        isAttached = true;
        if (this instanceof composeui.LayoutAwareModifierNode) {
            ((composeui.LayoutAwareModifierNode) this).onPlaced(coordinates);
        }
    }
}

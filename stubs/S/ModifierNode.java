/*
 * Stands in for Compose UI's Modifier.Node: p_3 is isAttached and s0 shouldAutoInvalidate. With no
 * layout tree here, attach joins a node by hand to its host view, its layout coordinates and its
 * parent node, and places it (v on layout-aware nodes).
 */
package S;

import android.view.View;

public abstract class ModifierNode implements q0.DelegatableNode {
    public boolean p_3;
    public View view;
    public q0.NodeCoordinator coordinates;
    public ModifierNode parent;

    public boolean s0() {
        return true;
    }

    public final void attach(View view, q0.NodeCoordinator coordinates, ModifierNode parent) {
        this.view = view;
        this.coordinates = coordinates;
        this.parent = parent;
        p_3 = true;
        if (this instanceof q0.LayoutAwareModifierNode) {
            ((q0.LayoutAwareModifierNode) this).v(coordinates);
        }
    }
}

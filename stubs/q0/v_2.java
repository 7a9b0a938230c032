/*
 * Stands in for Compose UI's LayoutAwareModifierNode: v is onPlaced.
 */
package q0;

public interface v_2 {
    void v(o0.q_2 coordinates);
}

/*
 * Stands in for Compose UI's TraversableNode: its traverse key.
 */
package q0;

public interface TraversableNode {
    Object getTraverseKey();
}

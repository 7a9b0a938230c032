/*
 * Stands in for Compose UI's TraversableNode: its traverse key.
 */
package composeui;

public interface TraversableNode {
    Object getTraverseKey();
}

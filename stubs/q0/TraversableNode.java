/*
 * Stands in for Compose UI's TraversableNode: q is its traverse key.
 */
package q0;

public interface TraversableNode {
    Object q();
}

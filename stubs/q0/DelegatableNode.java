/*
 * Stands in for Compose UI's DelegatableNode.
 */
package q0;

public interface DelegatableNode {
}

/*
 * Stands in for Compose UI's DelegatableNode.
 */
package composeui;

public interface DelegatableNode {
}

/*
 * Stand-in for the Compose runtime's State: a value read by composable bodies.
 */
package composeruntime;

public interface State {
    Object getValue();
}

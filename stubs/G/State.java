/*
 * Stand-in for the Compose runtime's State: a value read by composable bodies.
 */
package G;

public interface State {
    Object getValue();
}

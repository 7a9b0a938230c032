/*
 * Stand-in for the Compose runtime's MutableState, the type of the lazy pinnable item's parent
 * handle and parent container.
 */
package composeruntime;

public final class MutableState extends SnapshotMutableState {
    public MutableState(Object value) {
        super(value);
    }
}

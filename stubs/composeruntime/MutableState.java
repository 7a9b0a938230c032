/*
 * Stand-in for the Compose runtime's MutableState as the files type it.
 */
package composeruntime;

public final class MutableState extends SnapshotMutableState {
    public MutableState(Object value) {
        super(value);
    }
}

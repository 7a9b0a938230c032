/*
 * Stand-in for the Compose runtime's MutableState (SnapshotMutableStateImpl): a write of a
 * different value recomposes (Composer.stateChanged). Other state types of the files extend it.
 */
package composeruntime;

import java.util.Objects;

public class SnapshotMutableState implements State {
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.stateChanged();
        }
    }
}

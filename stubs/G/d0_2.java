/*
 * Stand-in for the Compose runtime's MutableState (SnapshotMutableStateImpl): a write of a
 * different value recomposes (p_2.stateChanged). Other state types of the files extend it.
 */
package G;

import java.util.Objects;

public class d0_2 implements S0 {
    private Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            p_2.stateChanged();
        }
    }
}

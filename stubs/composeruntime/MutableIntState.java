/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf).
 */
package composeruntime;

/**
 * Stores the int boxed, unlike Compose's unboxed primitive state.
 */
public final class MutableIntState extends SnapshotMutableState {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}

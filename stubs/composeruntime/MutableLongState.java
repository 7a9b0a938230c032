/*
 * Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf).
 */
package composeruntime;

/**
 * Stores the long boxed, unlike Compose's unboxed primitive state.
 */
public final class MutableLongState extends SnapshotMutableState {
    public MutableLongState(long value) {
        super(value);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}

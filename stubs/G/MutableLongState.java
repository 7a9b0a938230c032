/*
 * Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf): h reads, i writes.
 */
package G;

public final class MutableLongState extends SnapshotMutableState {
    public MutableLongState(long value) {
        super(value);
    }

    /** getLongValue. */
    public long h() {
        return (Long) getValue();
    }

    /** setLongValue. */
    public void i(long value) {
        setValue(value);
    }
}

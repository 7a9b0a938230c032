/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): h reads, i writes.
 */
package G;

public final class MutableIntState extends SnapshotMutableState {
    public MutableIntState(int value) {
        super(value);
    }

    /** getIntValue. */
    public int h() {
        return (Integer) getValue();
    }

    /** setIntValue. */
    public void i(int value) {
        setValue(value);
    }
}

/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): h reads, i writes.
 */
package G;

public final class h0_2 extends d0_2 {
    public h0_2(int value) {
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

/*
 * Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf): h reads, i writes.
 */
package G;

public final class i0_2 extends d0_2 {
    public i0_2(long value) {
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

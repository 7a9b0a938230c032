/*
 * Stand-in for the Compose runtime's MutableState as the files type it.
 */
package G;

public final class k0_2 extends d0_2 {
    public k0_2(Object value) {
        super(value);
    }
}

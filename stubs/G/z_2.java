/*
 * Stand-in for the Compose runtime's CompositionLocal: a key with a default value, read through
 * the composer's k(local) and provided through p_2.provide.
 */
package G;

public class z_2 {
    public final Object defaultValue;

    public z_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** provides(value): the pair CompositionLocalProvider (d_2.a) installs. */
    public Provided a(Object value) {
        return new Provided(this, value);
    }

    public static final class Provided {
        public final z_2 local;
        public final Object value;

        Provided(z_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}

/*
 * Stand-in for the Compose runtime's CompositionLocal: a key with a default value, read through
 * the composer's consume(local) and provided through Composer.provide.
 */
package composeruntime;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** provides(value): the pair RuntimeKt.CompositionLocalProvider installs. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public static final class ProvidedValue {
        public final CompositionLocal local;
        public final Object value;

        ProvidedValue(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}

/*
 * Stand-in for the Compose runtime's CompositionLocalMap, returned by the composer's m()/x().
 */
package G;

import java.util.Map;

public final class o0_2 {
    public final Map<z_2, Object> values;

    public o0_2(Map<z_2, Object> values) {
        this.values = values;
    }
}

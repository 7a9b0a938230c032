/*
 * Stand-in for the Compose runtime's CompositionLocalMap, returned by the composer's
 * getCurrentCompositionLocalMap()/currentCompositionLocals().
 */
package composeruntime;

import java.util.Map;

public final class CompositionLocalMap {
    public final Map<CompositionLocal, Object> values;

    public CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }
}

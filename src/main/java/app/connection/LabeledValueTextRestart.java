/*
 * Re-invocation of LabeledValueText with the arguments and defaults of the pass that stored it.
 */
package app.connection;

import app.ui.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledValueTextRestart implements Function2 {
    public final String label;
    public final String value;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public LabeledValueTextRestart(String label, String value, boolean highlighted, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** p1 is the composer; bit 0 of the flags forces the body to run again. */
    @Override
    public final Object invoke(Object p1, Object p2) {
        VpnScreens.LabeledValueText(label, value, highlighted, (composeruntime.Composer) p1, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

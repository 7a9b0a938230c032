/*
 * The server picker's onSelect lambda (kind 2) of the connection screen: it hands the server id
 * on, then hides the picker.
 */
package e2;

import G.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    private final Function1 onSelect;
    private final int kind;
    private final d0_2 visible;

    public d_2(Function1 onSelect, int kind, d0_2 visible) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object serverId) {
        onSelect.invoke(serverId);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

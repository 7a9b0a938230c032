/*
 * The protocol picker's onSelect lambda of the connection screen: it hands the protocol on and then
 * hides both pickers (the server list changes with it).
 */
package y2;

import G.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    private final Function1 onSelect;
    private final d0_2 protocolPickerVisible;
    private final d0_2 serverPickerVisible;

    public f(Function1 onSelect, d0_2 protocolPickerVisible, d0_2 serverPickerVisible) {
        this.onSelect = onSelect;
        this.protocolPickerVisible = protocolPickerVisible;
        this.serverPickerVisible = serverPickerVisible;
    }

    @Override
    public Object invoke(Object protocol) {
        onSelect.invoke(protocol);
        protocolPickerVisible.setValue(Boolean.FALSE);
        serverPickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * The protocol picker's onSelect lambda of the connection screen: it hands the protocol on and then
 * hides both pickers (the server list changes with it).
 */
package app.connection;

import composeruntime.SnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProtocolSelectAction implements Function1 {
    private final Function1 onSelect;
    private final SnapshotMutableState protocolPickerVisible;
    private final SnapshotMutableState serverPickerVisible;

    public ProtocolSelectAction(Function1 onSelect, SnapshotMutableState protocolPickerVisible, SnapshotMutableState serverPickerVisible) {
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

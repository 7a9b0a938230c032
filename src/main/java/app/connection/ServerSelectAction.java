/*
 * The server picker's onSelect lambda (kind 2) of the connection screen: it hands the server id
 * on, then hides the picker.
 */
package app.connection;

import composeruntime.SnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerSelectAction implements Function1 {
    private final Function1 onSelect;
    private final int kind;
    private final SnapshotMutableState visible;

    public ServerSelectAction(Function1 onSelect, int kind, SnapshotMutableState visible) {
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

/*
 * The connection screen's picker visibility actions, one class for all five: tags 0 and 1 (card
 * click and long click) open the protocol picker, tag 2 opens the server picker, and tags 3 and 4
 * dismiss the protocol and server picker.
 */
package app.connection;

import composeruntime.SnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerVisibilityAction implements Function0 {
    public final SnapshotMutableState visible;
    public final int tag;

    public PickerVisibilityAction(SnapshotMutableState visible, int tag) {
        this.visible = visible;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Writing the flag recomposes the screen, which then emits or drops the picker.
        visible.setValue(tag <= 2 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * Runs a press-and-tap gesture block for a collector. handleInput wraps the input scope, a
 * PressTask bound to this collector and a tap callback into a GestureBlock, then runs it through
 * CoroutineScopeKt.coroutineScope with the caller's continuation.
 */
package app.flow;

import gesture.GestureBlock;

public final class ChannelFlowCollector extends BaseCollector {
    @Override
    public final Object handleInput(input.InputScope scope, ContinuationHandle continuation) {
        PressTask pressTask = new PressTask(this, null, 0);
        handlers.Callback tapCallback = new handlers.Callback(21, this);
        gesture.PressScope pressScope = new gesture.PressScope(scope);
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new GestureBlock(scope, pressTask, tapCallback, pressScope, null), continuation);
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = kotlin.Unit.INSTANCE;
        // Any outcome that is not the suspension marker is discarded, so callers only ever receive
        // the suspension marker or the unit value.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public ChannelFlowCollector(interaction.MutableInteractionSource source, ChannelSource channel, boolean enabled, String label, composeui.Role role, kotlin.jvm.functions.Function0 action) {
        super(source, channel, enabled, label, role, action);
    }
}

/*
 * Stand-in for the Compose runtime's SnapshotStateKt.collectAsState.
 */
package composeruntime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Unlike Compose, which restarts collecting when given another flow, this keeps the first flow's
 * state and job.
 */
public final class SnapshotStateKt {
    /** collectAsState: a state that follows flow, collected on the main looper while remembered. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.Empty) {
            SnapshotMutableState holder = new SnapshotMutableState(flow.getValue());
            Function2<Object, Continuation<? super Unit>, Object> onEach = (value, cont) -> {
                holder.setValue(value);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(holder);
            composer.updateRememberedValue(FlowKt.launchIn(FlowKt.onEach(flow, onEach), composer.scope()));
            return holder;
        }
        composer.rememberedValue();
        return (State) state;
    }
}

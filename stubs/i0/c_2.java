/*
 * Stand-in for the Compose runtime's SnapshotStateKt.collectAsState under the name the UI files call.
 */
package i0;

import G.d0_2;
import G.l_2;
import G.p_2;
import G.S0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class c_2 {
    /** collectAsState: a state that follows flow, collected on the main looper while remembered. */
    public static S0 n(StateFlow flow, p_2 composer) {
        Object state = composer.K();
        if (state == l_2.a) {
            d0_2 holder = new d0_2(flow.getValue());
            Function2<Object, Continuation<? super Unit>, Object> onEach = (value, cont) -> {
                holder.setValue(value);
                return Unit.INSTANCE;
            };
            composer.d0(holder);
            composer.d0(FlowKt.launchIn(FlowKt.onEach(flow, onEach), composer.scope()));
            return holder;
        }
        composer.K();
        return (S0) state;
    }
}

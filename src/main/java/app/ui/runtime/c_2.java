/*
 * Brings rects into view for its registered nodes: a runs, for each attached node in order, the
 * nearest bring-into-view parent with the node's coordinates and the rect, or the node's own
 * bounds when the rect is null. Its progress between suspensions lives in a
 * SuspendingLambdaState (nodes in savedLocals, the rect in offset, the node index in stage).
 */
package app.ui.runtime;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import S.n_2;
import q0.b0_2;

public final class c_2 {
    public final ArrayList<n_2> nodes = new ArrayList<>();

    // The nearest ancestor with ScrollRequester's key, else the host view itself.
    public static SuspendBlock parentOf(n_2 node) {
        for (n_2 parent = node.parent; parent != null; parent = parent.parent) {
            if (parent instanceof q0.r0_2 && ScrollRequester.NODE_KEY.equals(((q0.r0_2) parent).q())) {
                return (SuspendBlock) parent;
            }
        }
        return new RequestRectOnScreen(node);
    }

    public final Object a(Y.d_2 rect, ContinuationImpl cont) {
        SuspendingLambdaState state;
        // A state with the sign bit set is resuming this call; anything else starts a new one.
        if (cont instanceof SuspendingLambdaState && (((SuspendingLambdaState) cont).resultState & Integer.MIN_VALUE) != 0) {
            state = (SuspendingLambdaState) cont;
            state.resultState &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(state.result);
            state.stage++;
        } else {
            state = new SuspendingLambdaState(this, cont);
            state.savedLocals = nodes.toArray();
            state.offset = rect;
        }
        while (state.stage < state.savedLocals.length) {
            n_2 node = (n_2) state.savedLocals[state.stage];
            if (node.p_3) {
                state.label = 1;
                Object result = parentOf(node).runWithContext(q0.f.s(node), new Bounds(q0.f.s(node), state.offset), state);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            state.stage++;
        }
        return Unit.INSTANCE;
    }

    // The requested rect, or the node's own bounds in its coordinates when none was given.
    static final class Bounds extends Lambda implements Function0 {
        private final b0_2 coordinates;
        private final Y.d_2 rect;

        Bounds(b0_2 coordinates, Y.d_2 rect) {
            super(0);
            this.coordinates = coordinates;
            this.rect = rect;
        }

        @Override
        public Object invoke() {
            return rect != null ? rect : new Y.d_2(0f, 0f, coordinates.width, coordinates.height);
        }
    }
}

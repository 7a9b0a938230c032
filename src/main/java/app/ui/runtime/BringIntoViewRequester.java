/*
 * Brings rects into view for its registered nodes: bringIntoView runs, for each attached node in
 * order, the nearest bring-into-view parent with the node's coordinates and the rect, or the node's
 * own bounds when the rect is null. Its progress between suspensions lives in a
 * SuspendingLambdaState (nodes in savedLocals, the requested rect in rect, the node index in stage).
 */
package app.ui.runtime;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import composeui.ModifierNode;
import composeui.NodeCoordinator;

public final class BringIntoViewRequester {
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();

    // The nearest ancestor with ScrollRequester's key, else the host view itself.
    public static SuspendBlock parentOf(ModifierNode node) {
        for (ModifierNode parent = node.parent; parent != null; parent = parent.parent) {
            if (parent instanceof composeui.TraversableNode && ScrollRequester.NODE_KEY.equals(((composeui.TraversableNode) parent).getTraverseKey())) {
                return (SuspendBlock) parent;
            }
        }
        return new RequestRectOnScreen(node);
    }

    public final Object bringIntoView(composeui.Rect rect, ContinuationImpl cont) {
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
            state.rect = rect;
        }
        while (state.stage < state.savedLocals.length) {
            ModifierNode node = (ModifierNode) state.savedLocals[state.stage];
            if (node.isAttached) {
                state.label = 1;
                Object result = parentOf(node).runWithContext(composeui.DelegatableNodeKt.requireLayoutCoordinates(node), new Bounds(composeui.DelegatableNodeKt.requireLayoutCoordinates(node), state.rect), state);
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
        private final NodeCoordinator coordinates;
        private final composeui.Rect rect;

        Bounds(NodeCoordinator coordinates, composeui.Rect rect) {
            super(0);
            this.coordinates = coordinates;
            this.rect = rect;
        }

        @Override
        public Object invoke() {
            return rect != null ? rect : new composeui.Rect(0f, 0f, coordinates.width, coordinates.height);
        }
    }
}

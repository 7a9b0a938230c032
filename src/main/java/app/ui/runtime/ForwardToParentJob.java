/*
 * Second child job of ScrollRequester.runWithContext: hands the requester's coordinates and the
 * callback's rect on to the requester's own bring-into-view parent, so the request travels up to
 * the host view.
 */
package app.ui.runtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForwardToParentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollRequester owner;
    public final VisibleRectLambda callback;
    public int label;

    public ForwardToParentJob(ScrollRequester owner, VisibleRectLambda callback, Continuation cont) {
        super(2, cont);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForwardToParentJob(owner, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForwardToParentJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        // Label 1 is a resumption after the parent suspended; its result is all that was awaited.
        if (label == 0) {
            label = 1;
            Object result = BringIntoViewRequester.parentOf(owner).runWithContext(composeui.DelegatableNodeKt.requireLayoutCoordinates(owner), callback, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}

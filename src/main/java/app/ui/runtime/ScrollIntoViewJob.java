/*
 * First child job of ScrollRequester.runWithContext: asks the requester's scroll responder (state)
 * to bring the provider's rect, moved into the requester's coordinates, into its viewport. A
 * requester without a responder has nothing to scroll.
 */
package app.ui.runtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composeui.NodeCoordinator;

public final class ScrollIntoViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollRequester owner;
    public final NodeCoordinator coords;
    public final Function0 provider;
    public int label;

    public ScrollIntoViewJob(ScrollRequester owner, NodeCoordinator coords, Function0 provider, Continuation cont) {
        super(2, cont);
        this.owner = owner;
        this.coords = coords;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollIntoViewJob(owner, coords, provider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollIntoViewJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        // Label 1 is a resumption after the responder suspended; there is nothing left to do.
        if (label == 0 && owner.state != null) {
            label = 1;
            Function0 localRect = new VisibleRectLambda(owner, coords, provider);
            Object result = owner.state.bringChildIntoView(localRect, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}

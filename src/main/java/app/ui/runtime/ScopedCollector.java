/*
 * Coroutine body that ScrollRequester.runWithContext hands to y_2.d. create copies the captured
 * requester, coordinates, provider and callback into a fresh instance and stores the scope
 * argument in value, and invoke chains create with invokeSuspend. invokeSuspend then passes a
 * ScrollIntoViewJob built from the requester, coordinates and provider, and a ForwardToParentJob
 * built from the requester and callback, to y_2.q on that scope.
 */
package app.ui.runtime;

import S1.k_2;

import d2.y_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.NodeCoordinator;

public final class ScopedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollRequester owner;
    public final NodeCoordinator scope;
    public final VisibleRectLambda callback;
    public final k_2 resolver;
    public Object value;

    /**
     * The provider must be a k_2 or the cast throws ClassCastException; it is kept under that type
     * and cast back to Function0 when passed on.
     */
    public ScopedCollector(ScrollRequester requester, NodeCoordinator coords, Function0 provider,
                           VisibleRectLambda callback, Continuation cont) {
        super(2, cont);
        this.owner = requester;
        this.scope = coords;
        this.resolver = (k_2) provider;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScrollRequester scrollRequester = this.owner;
        NodeCoordinator layoutCoordinates = this.scope;
        k_2 rectSource = this.resolver;
        VisibleRectLambda scrollRequestCallback = this.callback;
        ScopedCollector boundsProvider = new ScopedCollector(scrollRequester, layoutCoordinates,
        (Function0) rectSource, scrollRequestCallback, continuation);
        boundsProvider.value = value;
        return boundsProvider;
    }

    @Override
    public final Object invoke(Object outcome, Object continuation) {
        // The first argument must be a CoroutineScope; the body then starts with Unit as its
        // incoming result.
        ScopedCollector collector = (ScopedCollector) this.create((CoroutineScope) outcome,
                (Continuation) continuation);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    // Starts both child jobs in the given scope and returns the second one.
    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed incoming result is rethrown here before anything is passed to y_2.q.
        ResultKt.throwOnFailure(outcome);
        CoroutineScope binding = (CoroutineScope) this.value;
        NodeCoordinator launchCtx = this.scope;
        k_2 rectSource = this.resolver;
        ScrollRequester scrollRequester = this.owner;
        // The value returned by this first call is discarded; only the result for
        // ForwardToParentJob goes back to the caller.
        y_2.q(binding, null, null, new ScrollIntoViewJob(scrollRequester, launchCtx, (Function0) rectSource, null), 3);
        VisibleRectLambda launchCtx2 = this.callback;
        Object job = y_2.q(binding, null, null, new ForwardToParentJob(scrollRequester, launchCtx2, null), 3);
        return job;
    }
}

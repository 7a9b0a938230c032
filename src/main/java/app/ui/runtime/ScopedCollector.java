/*
 * Coroutine body that ScrollRequester.runWithContext hands to CoroutineScopeKt.coroutineScope.
 * create copies the captured requester, coordinates, provider and callback into a fresh instance
 * and stores the scope argument in scope, and invoke chains create with invokeSuspend.
 * invokeSuspend then passes a ScrollIntoViewJob built from the requester, coordinates and provider,
 * and a ForwardToParentJob built from the requester and callback, to BuildersKt.launch on that
 * scope.
 */
package app.ui.runtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import composeui.NodeCoordinator;

public final class ScopedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollRequester owner;
    public final NodeCoordinator coordinates;
    public final VisibleRectLambda callback;
    public final Lambda provider;
    public Object scope;

    /**
     * The provider must be a Lambda or the cast throws ClassCastException; it is kept under that
     * type and cast back to Function0 when passed on.
     */
    public ScopedCollector(ScrollRequester requester, NodeCoordinator coords, Function0 provider,
                           VisibleRectLambda callback, Continuation cont) {
        super(2, cont);
        this.owner = requester;
        this.coordinates = coords;
        this.provider = (Lambda) provider;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScrollRequester scrollRequester = this.owner;
        NodeCoordinator layoutCoordinates = this.coordinates;
        Lambda rectSource = this.provider;
        VisibleRectLambda scrollRequestCallback = this.callback;
        ScopedCollector collector = new ScopedCollector(scrollRequester, layoutCoordinates,
        (Function0) rectSource, scrollRequestCallback, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope; the body then starts with Unit as its
        // incoming result.
        ScopedCollector collector = (ScopedCollector) this.create((CoroutineScope) scope,
                (Continuation) continuation);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    // Starts both child jobs in the given scope and returns the second one.
    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed incoming result is rethrown here before anything is passed to BuildersKt.launch.
        ResultKt.throwOnFailure(outcome);
        CoroutineScope scope = (CoroutineScope) this.scope;
        NodeCoordinator coordinates = this.coordinates;
        Lambda rectSource = this.provider;
        ScrollRequester scrollRequester = this.owner;
        // The value returned by this first call is discarded; only the result for
        // ForwardToParentJob goes back to the caller.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollIntoViewJob(scrollRequester, coordinates, (Function0) rectSource, null));
        VisibleRectLambda callback = this.callback;
        Object job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardToParentJob(scrollRequester, callback, null));
        return job;
    }
}

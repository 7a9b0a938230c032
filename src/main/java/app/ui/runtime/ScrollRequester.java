/*
 * Node that places a provider's rect relative to itself and starts the scroll work for it. attached
 * becomes true once onPlaced runs, and computeVisibleRect gives null until then. runWithContext
 * wraps the coordinates, provider and a VisibleRectLambda callback in a ScopedCollector and passes
 * it to CoroutineScopeKt.coroutineScope.
 */
package app.ui.runtime;

import composeui.ModifierNode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import composeui.LayoutCoordinates;

import composefoundation.ContentInViewNode;

import composeui.NodeCoordinator;
import composeui.TraversableNode;
import composeui.LayoutAwareModifierNode;

public final class ScrollRequester extends ModifierNode implements SuspendBlock, LayoutAwareModifierNode, TraversableNode {
    /**
     * Returned from getTraverseKey(), so every instance reports this same key.
     */
    public static final composeui.Marker NODE_KEY = new composeui.Marker(8);
    public ContentInViewNode state;
    public boolean attached;

    @Override
    public final Object getTraverseKey(){
	    return NODE_KEY;
	}

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
	    // Set here and nowhere else in this class, so it stays false until onPlaced has run at
	    // least once.
	    this.attached = true;
	 }

    // Rect of the provider moved into this node's coordinates; null while this node or the
    // given coordinates are not attached, or before this node has been placed.
    public static final composeui.Rect computeVisibleRect(ScrollRequester owner, NodeCoordinator childCoordinates, Function0 provider) {
        composeui.Rect result = null;

        // Both isAttached, inherited from ModifierNode, and attached must be true; otherwise null
        // comes back and the provider is never called.
        if (owner.isAttached && owner.attached) {
            NodeCoordinator nodeCoordinates = composeui.DelegatableNodeKt.requireLayoutCoordinates(owner);
            NodeCoordinator coordinates = childCoordinates;
            boolean childAttached = coordinates.getTail().isAttached;

            if (!childAttached) {
                coordinates = null;
            }

            if (coordinates != null) {
                composeui.Rect rect = (composeui.Rect) provider.invoke();

                // A null rect from the provider also gives null; otherwise the rect is translated
                // with the top-left of bounds packed by composeui.UiKt.Offset.
                if (rect != null) {
                    composeui.Rect bounds = nodeCoordinates.localBoundingBoxOf(coordinates, false);
                    float left = bounds.left;
                    float top = bounds.top;
                    result = rect.translate(composeui.UiKt.Offset(left, top));
                }
            }
        }

        return result;
    }

    @Override
    public final Object runWithContext(NodeCoordinator coords, Function0 provider, ContinuationImpl cont) {
        VisibleRectLambda callback = new VisibleRectLambda(this, coords, provider);
        Object job = CoroutineScopeKt.coroutineScope(new ScopedCollector(this, coords, provider, callback, null),
        cont);
        // Follows the suspend convention: the suspension marker goes back unchanged so the caller
        // suspends, and a finished run is reported as Unit.
        if (job == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return job;
        }
        return Unit.INSTANCE;
    }
}

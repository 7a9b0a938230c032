/*
 * Node that places a provider's rect relative to itself and starts the scroll work for it. attached
 * becomes true once v runs, and computeVisibleRect gives null until then. runWithContext wraps the
 * coordinates, provider and a VisibleRectLambda callback in a ScopedCollector and passes it to
 * CoroutineScopeKt.coroutineScope.
 */
package app.ui.runtime;

import S.ModifierNode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import o0.LayoutCoordinates;

import p.ContentInViewNode;

import q0.NodeCoordinator;
import q0.TraversableNode;
import q0.LayoutAwareModifierNode;

public final class ScrollRequester extends ModifierNode implements SuspendBlock, LayoutAwareModifierNode, TraversableNode {
    /**
     * Returned from q, so every instance reports this same key.
     */
    public static final f0.Singletons NODE_KEY = new f0.Singletons(8);
    public ContentInViewNode state;
    public boolean attached;

    @Override
    public final Object q(){
	    return NODE_KEY;
	}

    @Override
    public final boolean s0() {
        return false;
    }

    @Override
    public final void v(LayoutCoordinates placementScope) {
	    // Set here and nowhere else in this class, so it stays false until v has run at least
	    // once.
	    this.attached = true;
	 }

    // Rect of the provider moved into this node's coordinates; null while this node or the
    // given coordinates are not attached, or before this node has been placed.
    public static final Y.Rect computeVisibleRect(ScrollRequester owner, NodeCoordinator alignmentLine, Function0 line) {
        Y.Rect result = null;

        // Both p_3, inherited from ModifierNode, and attached must be true; otherwise null comes
        // back and the provider is never called.
        if (owner.p_3 && owner.attached) {
            NodeCoordinator nodeCoordinates = q0.DelegatableNodeKt.s(owner);
            NodeCoordinator coordinates = alignmentLine;
            boolean z = coordinates.L0().p_3;

            if (!z) {
                coordinates = null;
            }

            if (coordinates != null) {
                Y.Rect rect = (Y.Rect) line.invoke();

                // A null rect from the provider also gives null; otherwise the rect is passed to h
                // with the top-left of bounds packed by J2.UiKt.Offset.
                if (rect != null) {
                    Y.Rect bounds = nodeCoordinates.V(coordinates, false);
                    float left = bounds.a;
                    float top = bounds.b;
                    result = rect.h(J2.UiKt.Offset(left, top));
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

/*
 * Node that places a provider's rect relative to itself and starts the scroll work for it.
 * attached becomes true once v runs, and computeVisibleRect gives null until then. runWithContext
 * wraps the coordinates, provider and a g0_2 callback in a ScopedCollector and passes it to
 * CoroutineScopeKt.coroutineScope.
 */
package app.ui.runtime;

import D.g0_2;

import S.n_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import o0.q_2;

import p.k_2;

import q0.b0_2;
import q0.r0_2;
import q0.v_2;

public final class ScrollRequester extends n_2 implements SuspendBlock, v_2, r0_2 {
    /**
     * Returned from q, so every instance reports this same key.
     */
    public static final f0.e_2 NODE_KEY = new f0.e_2(8);
    public k_2 state;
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
    public final void v(q_2 placementScope) {
	    // Set here and nowhere else in this class, so it stays false until v has run at least
	    // once.
	    this.attached = true;
	 }

    // Rect of the provider moved into this node's coordinates; null while this node or the
    // given coordinates are not attached, or before this node has been placed.
    public static final Y.d_2 computeVisibleRect(ScrollRequester owner, b0_2 alignmentLine, Function0 line) {
        Y.d_2 result = null;

        // Both p_3, inherited from n_2, and attached must be true; otherwise null comes back and
        // the provider is never called.
        if (owner.p_3 && owner.attached) {
            b0_2 nodeCoordinates = q0.f.s(owner);
            b0_2 coordinates = alignmentLine;
            boolean z = coordinates.L0().p_3;

            if (!z) {
                coordinates = null;
            }

            if (coordinates != null) {
                Y.d_2 rect = (Y.d_2) line.invoke();

                // A null rect from the provider also gives null; otherwise the rect is passed to h
                // with the top-left of bounds packed by J2.d_2.d.
                if (rect != null) {
                    Y.d_2 bounds = nodeCoordinates.V(coordinates, false);
                    float left = bounds.a;
                    float top = bounds.b;
                    result = rect.h(J2.d_2.d(left, top));
                }
            }
        }

        return result;
    }

    @Override
    public final Object runWithContext(b0_2 coords, Function0 provider, ContinuationImpl cont) {
        g0_2 callback = new g0_2(this, coords, provider);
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

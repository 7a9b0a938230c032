/*
 * Asks the Android view hosting layout to bring a rect on screen. The rect comes from the provider
 * and is passed to h with the value of coords.F(0L); nothing suspends and the result is always
 * Unit.
 */
package app.ui.runtime;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;
import android.view.View;

import q0.NodeCoordinator;
import q0.DelegatableNode;

public final class RequestRectOnScreen implements SuspendBlock {

    public final DelegatableNode layout;

    public RequestRectOnScreen(DelegatableNode layout) {
        this.layout = layout;
    }

    @Override
    public final Object runWithContext(NodeCoordinator coords, Function0 provider, ContinuationImpl cont) {
        View view1 = q0.DelegatableNodeKt.v(layout);
        long l = coords.F(0L);

        Y.Rect rect = (Y.Rect) provider.invoke();

        Y.Rect rect1 = null;

        // A null rect from the provider means no request is made at all.
        if (rect != null) {
            rect1 = rect.h(l);
        }

        if (rect1 != null) {
            // Rect takes left, top, right, bottom; the int casts truncate toward zero, so 10.7
            // becomes 10, and false lets the scroll be animated.
            view1.requestRectangleOnScreen(new Rect((int) rect1.a, (int) rect1.b,
                    (int) rect1.c, (int) rect1.d), false);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Asks the Android view hosting layout to bring a rect on screen. The rect comes from the provider
 * and is translated by the value of coords.localToRoot(0L); nothing suspends and the result is
 * always Unit.
 */
package app.ui.runtime;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;
import android.view.View;

import composeui.NodeCoordinator;
import composeui.DelegatableNode;

public final class RequestRectOnScreen implements SuspendBlock {

    public final DelegatableNode layout;

    public RequestRectOnScreen(DelegatableNode layout) {
        this.layout = layout;
    }

    @Override
    public final Object runWithContext(NodeCoordinator coords, Function0 provider, ContinuationImpl cont) {
        View view = composeui.DelegatableNodeKt.requireView(layout);
        long offset = coords.localToRoot(0L);

        composeui.Rect rect = (composeui.Rect) provider.invoke();

        composeui.Rect translated = null;

        // A null rect from the provider means no request is made at all.
        if (rect != null) {
            translated = rect.translate(offset);
        }

        if (translated != null) {
            // Rect takes left, top, right, bottom; the int casts truncate toward zero, so 10.7
            // becomes 10, and false lets the scroll be animated.
            view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top,
                    (int) translated.right, (int) translated.bottom), false);
        }

        return Unit.INSTANCE;
    }
}

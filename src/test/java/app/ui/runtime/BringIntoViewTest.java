/*
 * Checks that a bring-into-view request made from a child modifier node passes through the scroll
 * node above it and reaches the host view as a rectangle in root coordinates. HostView records
 * every rectangle given to requestRectangleOnScreen instead of scrolling. The test attaches a
 * scroller node to the host and a child node under the scroller, then registers the child with a
 * BringIntoViewRequester. Finally it runs the suspending request to completion under runBlocking.
 */
package app.ui.runtime;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BringIntoViewTest {
    static final class HostView extends View {
        final List<Rect> requested = new ArrayList<>();

        HostView(Context context) {
            super(context);
        }

        @Override
        public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
            // Keeps the rectangle for the assertion and reports the request as handled.
            requested.add(rectangle);
            return true;
        }
    }

    @Test
    public void childRectScrollsResponderAndReachesHostInRootCoordinates() throws Exception {
        HostView host = new HostView(RuntimeEnvironment.getApplication());
        ScrollRequester scroller = new ScrollRequester();
        scroller.state = new composefoundation.ContentInViewNode(50f);
        scroller.attach(host, new composeui.NodeCoordinator(scroller, 10f, 20f, 100f, 50f), null);
        composeui.ModifierNode child = new composeui.ModifierNode() { };
        // The expected rectangle keeps this child's size: right 40 = 10 + 30 and bottom 110 = 90 +
        // 20.
        child.attach(host, new composeui.NodeCoordinator(child, 10f, 90f, 30f, 20f), scroller);
        BringIntoViewRequester requester = new BringIntoViewRequester();
        requester.nodes.add(child);

        // bringIntoView gets runBlocking's continuation wrapped in a ContinuationImpl whose
        // invokeSuspend hands the result straight back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                requester.bringIntoView(null, new ContinuationImpl((Continuation) cont) {
                    @Override
                    protected Object invokeSuspend(Object result) {
                        return result;
                    }
                }));

        // The child's bounds sit 70..90 inside the scroller, and the host gets them moved by the
        // scroller's root position.
        assertEquals(List.of(new Rect(10, 90, 40, 110)), host.requested);
    }
}

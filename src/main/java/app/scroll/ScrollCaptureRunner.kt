/*
 * Captures the requested rectangle of the host for a scroll-capture session and passes the result,
 * converted by RectangleShapeKt.toAndroidRect, to the consumer.
 */
package app.scroll

import composeui.RectangleShapeKt
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class ScrollCaptureRunner(
    private val owner: ScrollCaptureHost,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>
) {
    suspend fun run() {
        val left = rect.left
        val top = rect.top
        val requested = composeui.IntRect(left, top, rect.right, rect.bottom)
        val visible = ScrollCaptureHost.capture(owner, session, requested)
        val rectValue = RectangleShapeKt.toAndroidRect(visible)
        // The consumer is called only after the suspending capture has completed.
        consumer.accept(rectValue)
    }
}

/*
 * Tests scroll capture over a semantics node: the fling's unconsumed velocity, and capturing a
 * rect that has to be scrolled into view.
 */
package app.scroll

import android.graphics.Point
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.Surface
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import composeui.SemanticsConfiguration
import composeui.SemanticsNode
import composeui.ScrollAxisRange
import composeui.SemanticsActions
import composeui.SemanticsProperties

@RunWith(RobolectricTestRunner::class)
class ScrollCaptureTest {
    private fun host(reversed: Boolean, scrollBy: (suspend (Offset) -> Offset)?): ScrollCaptureHost {
        val config = SemanticsConfiguration()
        if (scrollBy != null) config.props[SemanticsActions.ScrollByOffset] = scrollBy
        config.props[SemanticsProperties.VerticalScrollAxisRange] = ScrollAxisRange(reversed)
        return ScrollCaptureHost(SemanticsNode(config))
    }

    @Test
    fun flingReturnsUnconsumedVelocityInBothAxisDirections() = runBlocking {
        val sent = mutableListOf<Float>()
        // The node consumes 30 of whatever it is sent.
        val keep30: suspend (Offset) -> Offset = { sent += it.y; Offset(0f, it.y - 30f * Math.signum(it.y)) }
        assertEquals(70f, FlingAnimator(host(false, keep30)).fling(100f))
        assertEquals(70f, FlingAnimator(host(true, keep30)).fling(100f))
        assertEquals(listOf(100f, -100f), sent)
        assertThrows(IllegalStateException::class.java) { runBlocking { FlingAnimator(host(false, null)).fling(1f) } }
        Unit
    }

    @Test
    fun captureHandsVisibleRectToConsumerAndFinishScrollsBack() = runBlocking {
        var scrolled = 0f
        val owner = host(false) { scrolled += it.y; Offset(0f, 0f) }
        val session = ScrollCaptureSession(Surface(), Rect(0, 0, 100, 50), Point(0, 0))
        var captured: Rect? = null
        ScrollCaptureRunner(owner, session, Rect(0, 80, 100, 120)) { captured = it }.run()
        assertEquals(Rect(0, 80, 100, 120), captured)
        assertEquals(80f, scrolled)
        assertTrue(owner.status.isScrolling.value)
        var finished = false
        ScrollCaptureFinisher(owner) { finished = true }.run()
        assertEquals(0f, owner.scroller.value)
        assertEquals(0f, scrolled)
        assertFalse(owner.status.isScrolling.value)
        assertTrue(finished)

        // A node that cannot scroll leaves the rect outside the bounds: nothing is captured.
        val stuck = host(false) { it }
        ScrollCaptureRunner(stuck, session, Rect(0, 80, 100, 120)) { captured = it }.run()
        assertTrue(captured!!.isEmpty)
    }
}

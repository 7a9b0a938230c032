/*
 * One scroll-capture session over a scrollable semantics node: scrolls a requested rect into
 * view and returns the part of it that is visible.
 */
package app.scroll

import android.view.ScrollCaptureSession
import kotlinx.coroutines.flow.MutableStateFlow
import composeui.SemanticsNode

/**
 * One scroll-capture session over a scrollable node. [node] is the node whose semantics hold the
 * scroll action and axis range, [scroller] the offset scrolled so far in this session and
 * [status] whether the session has scrolled the node.
 */
class ScrollCaptureHost(val node: SemanticsNode) {
    val scroller = Scroller()
    val status = Status()

    class Status {
        val isScrolling = MutableStateFlow(false)
    }

    /** Scroll offset moved so far; each move goes through the node's scroll action. */
    inner class Scroller {
        var value = 0f
            private set

        suspend fun animateBy(delta: Float) {
            status.isScrolling.value = true
            value += delta - FlingAnimator(this@ScrollCaptureHost).fling(delta)
        }
    }

    companion object {
        /**
         * Scrolls [rect] (content pixels from the session's start position) into the session's
         * scroll bounds when it is not fully visible, and returns the part of it now visible, or
         * an empty rect when none is.
         */
        suspend fun capture(owner: ScrollCaptureHost, session: ScrollCaptureSession, rect: composeui.IntRect): composeui.IntRect {
            val height = session.scrollBounds.height()
            val anim = owner.scroller
            if (rect.top < anim.value || rect.bottom > anim.value + height) anim.animateBy(rect.top - anim.value)
            val top = maxOf(rect.top, anim.value.toInt())
            val bottom = minOf(rect.bottom, anim.value.toInt() + height)
            return if (bottom <= top) composeui.IntRect(0, 0, 0, 0) else composeui.IntRect(rect.left, top, rect.right, bottom)
        }
    }
}

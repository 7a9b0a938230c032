/*
 * Pushes a vertical fling velocity through a consumer found in the host's scroll context and
 * returns the unconsumed part, respecting axis reversal.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import composeui.ScrollAxisRange
import composeui.SemanticsActions
import composeui.SemanticsProperties

class FlingAnimator(
    private val owner: ScrollCaptureHost
) {
    suspend fun fling(velocity: Float): Float {
        // A missing consumer throws IllegalStateException through error.
        @Suppress("UNCHECKED_CAST")
        val consume = owner.node.unmergedConfig.props[SemanticsActions.ScrollByOffset] as (suspend (Offset) -> Offset)?
            ?: error("Required value was null.")
        val reversedElement = owner.node.unmergedConfig.get(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange
        val reversed = reversedElement.reverseScrolling
        // A reversed axis scrolls the opposite way, so the delta is negated going in and coming
        // out.
        val offSet = Offset(0.0f, if (reversed) -velocity else velocity)

        val remaining = consume(offSet).y
        // For example, a reversed velocity of 100 is sent as -100, and if -30 remains, 30 is
        // returned.
        return if (reversed) -remaining else remaining
    }
}

/*
 * Base of the click collectors: presses are reported as interactions and a tap runs the action.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import composeui.Role
import gesture.PressScope
import input.InputScope
import interaction.MutableInteractionSource
import kotlin.jvm.functions.Function0

/**
 * Click handling shared by the collectors: keeps the interaction source, the feedback source,
 * the enabled flag, the click label, the role and the click action. Presses are reported as
 * interactions and a tap runs [action] while [enabled].
 */
abstract class BaseCollector(
    val source: MutableInteractionSource?,
    val channel: ChannelSource?,
    val enabled: Boolean,
    val label: String?,
    val role: Role?,
    val action: Function0<Any?>
) {
    /**
     * Detects gestures on [scope] until its input ends; gives COROUTINE_SUSPENDED
     * when it suspended, and [continuation] is resumed when it ends.
     */
    abstract fun handleInput(scope: InputScope, continuation: ContinuationHandle): Any?

    /** Emits a press at [offset], then its release or, if the press is cancelled, its cancel. */
    suspend fun handlePress(scope: PressScope, offset: Offset) {
        val source = source ?: return
        val press = MutableInteractionSource.Press(offset)
        source.emit(press)
        source.emit(if (scope.tryAwaitRelease()) MutableInteractionSource.Release(press) else MutableInteractionSource.Cancel(press))
    }

    /** Runs the click action unless the collector is disabled. */
    fun tap() {
        if (enabled) action()
    }
}

/*
 * Stands in for Compose foundation's tap-and-press detection (detectTapAndPress): GestureBlock is
 * its coroutineScope body, PressHandler its onPress type, GestureDefaults.NO_PRESS its
 * NoPressGesture and PressScope its PressGestureScopeImpl.
 */
package gesture

import androidx.compose.ui.geometry.Offset
import input.InputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun interface PressHandler {
    suspend fun onPress(scope: PressScope, offset: Offset)
}

object GestureDefaults {
    @JvmField
    val NO_PRESS = PressHandler { _, _ -> }
}

/** Lets a press handler wait for the end of its press: true on release, false on cancel. */
class PressScope(val input: InputScope) {
    private var outcome = CompletableDeferred<Boolean>()

    fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    suspend fun tryAwaitRelease(): Boolean = outcome.await()
}

/**
 * For each gesture: a pressed change starts onPress, a later released change ends the press and
 * calls onTap; input that ends while pressed cancels the press.
 */
class GestureBlock(
    private val input: InputScope,
    private val onPress: PressHandler,
    private val onTap: (Offset) -> Unit,
    private val pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val down = input.awaitChange() ?: return
            if (!down.pressed) continue
            pressScope.reset()
            if (onPress !== GestureDefaults.NO_PRESS) {
                scope.launch(start = CoroutineStart.UNDISPATCHED) { onPress.onPress(pressScope, down.position) }
            }
            var up = input.awaitChange()
            while (up != null && up.pressed) up = input.awaitChange()
            if (up == null) {
                pressScope.cancel()
                return
            }
            pressScope.release()
            onTap(up.position)
        }
    }
}

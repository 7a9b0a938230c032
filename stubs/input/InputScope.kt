/*
 * Stands in for Compose UI's PointerInputScope and PointerInputChange: the host queues pointer
 * changes (pressed flag and position) and the gesture code reads them in order; a closed queue
 * ends the input.
 */
package input

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

class InputScope {
    val changes = Channel<PointerChange>(Channel.UNLIMITED)

    fun offer(change: PointerChange) {
        changes.trySend(change)
    }

    /** The next change, or null once the input has ended. */
    suspend fun awaitChange(): PointerChange? = changes.receiveCatching().getOrNull()
}

class PointerChange(val pressed: Boolean, val position: Offset)

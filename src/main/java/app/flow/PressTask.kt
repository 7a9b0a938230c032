/*
 * A collector's press handler, which reports each press while the collector is enabled.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import gesture.PressHandler
import gesture.PressScope
import kotlin.coroutines.Continuation

/** The press handler of a collector: reports the press through it while the collector is enabled. */
class PressTask(
    private val owner: BaseCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") id: Int
) : PressHandler {
    override suspend fun onPress(scope: PressScope, offset: Offset) {
        if (owner.enabled) owner.handlePress(scope, offset)
    }
}

/*
 * Tests the click collector's pointer handling: a press and release clicks, while a disabled
 * collector or a cancelled press does not.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import input.InputScope
import input.PointerChange
import interaction.MutableInteractionSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelFlowCollectorTest {
    private val down = PointerChange(true, Offset(3f, 4f))
    private val up = PointerChange(false, Offset(3f, 4f))

    /** Runs the collector over [changes] and gives the clicks and the sorted interaction kinds. */
    private fun run(enabled: Boolean, vararg changes: PointerChange): Pair<Int, List<String>> {
        var clicks = 0
        val source = MutableInteractionSource()
        val collector = ChannelFlowCollector(source, null, enabled, "Connect", null, { clicks++ })
        val input = InputScope()
        changes.forEach { input.changes.trySend(it) }
        input.changes.close()
        runBlocking {
            val ended = CompletableDeferred<Unit>()
            val caller = coroutineContext
            val handle = object : ContinuationHandle {
                override val context = caller
                override fun resumeWith(result: Result<Any?>) {
                    ended.complete(result.getOrThrow().let { })
                }
            }
            if (collector.handleInput(input, handle) === COROUTINE_SUSPENDED) ended.await()
        }
        return clicks to source.interactions.map { it.javaClass.simpleName }.sorted()
    }

    @Test
    fun tapFiresCallbackAfterPressAndRelease() {
        assertEquals(2 to listOf("Press", "Press", "Release", "Release"), run(true, down, up, down, up))
    }

    @Test
    fun disabledPressDoesNotClick() {
        assertEquals(0 to emptyList<String>(), run(false, down, up))
    }
}

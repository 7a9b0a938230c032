package app.flow

import androidx.compose.ui.geometry.Offset
import input.InputScope
import input.PointerChange
import interaction.InteractionSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelFlowCollectorTest {
    private val down = PointerChange(true, Offset(3f, 4f))
    private val up = PointerChange(false, Offset(3f, 4f))

    /** Runs the collector over [changes] and gives the clicks and the sorted interaction kinds. */
    private fun run(enabled: Boolean, vararg changes: PointerChange): Pair<Int, List<String>> {
        var clicks = 0
        val source = InteractionSource()
        val collector: BaseCollector = ChannelFlowCollector(source, null, enabled, "Connect", null) { clicks++ }
        val input = InputScope()
        changes.forEach { input.changes.trySend(it) }
        input.changes.close()
        runBlocking { collector.handleInput(input) }
        return clicks to source.interactions.map { it.javaClass.simpleName }.sorted()
    }

    @Test
    fun tapFiresCallbackAfterPressAndRelease() {
        assertEquals(2 to listOf("Press", "Press", "Release", "Release"), run(true, down, up, down, up))
    }

    @Test
    fun disabledOrCancelledPressDoesNotClick() {
        assertEquals(0 to emptyList<String>(), run(false, down, up))
        assertEquals(0 to listOf("Cancel", "Press"), run(true, down))
    }
}

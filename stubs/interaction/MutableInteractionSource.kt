/*
 * Stands in for Compose foundation's MutableInteractionSource and PressInteraction: emitted
 * interactions are kept in order.
 */
package interaction

import androidx.compose.ui.geometry.Offset

class MutableInteractionSource {
    val interactions = mutableListOf<Any>()

    suspend fun emit(interaction: Any) {
        interactions += interaction
    }

    class Press(val position: Offset)

    class Release(val press: Press)

    class Cancel(val press: Press)
}

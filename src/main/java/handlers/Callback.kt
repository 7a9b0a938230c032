/*
 * Small callbacks told apart by id. Id 21 is ChannelFlowCollector's tap callback, which runs the
 * click action of its BaseCollector.
 */
package handlers

import androidx.compose.ui.geometry.Offset
import app.flow.BaseCollector

class Callback(private val id: Int, private val target: Any) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        if (id == 21) (target as BaseCollector).tap()
    }
}

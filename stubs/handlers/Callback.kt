/*
 * Stands in for the toolkit's merged callback class: small callbacks told apart by id. Id 21 is a
 * click node's tap callback, which runs the node's click action.
 */
package handlers

import androidx.compose.ui.geometry.Offset
import app.flow.BaseCollector

class Callback(private val id: Int, private val target: Any) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        if (id == 21) (target as BaseCollector).tap()
    }
}

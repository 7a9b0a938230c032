/*
 * Stands in for the bring-into-view responder of Compose foundation's scroll containers
 * (ContentInViewNode): a viewport of the given height over content scrolled by offset. A rect in
 * viewport coordinates that is not fully visible scrolls the content by the least amount that
 * shows it (its top when it is taller than the viewport).
 */
package composefoundation

class ContentInViewNode(private val viewportHeight: Float) {
    var offset = 0f

    suspend fun bringChildIntoView(localRect: () -> composeui.Rect?) {
        val rect = localRect() ?: return
        offset += when {
            rect.top < 0 || rect.bottom - rect.top > viewportHeight -> rect.top
            rect.bottom > viewportHeight -> rect.bottom - viewportHeight
            else -> 0f
        }
    }
}

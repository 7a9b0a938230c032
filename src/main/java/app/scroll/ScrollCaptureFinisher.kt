/*
 * Animates the host's scroll offset back to zero, clears its scrolling flag, then signals
 * completion.
 */
package app.scroll

class ScrollCaptureFinisher(
    private val owner: ScrollCaptureHost,
    private val onFinished: Runnable
) {
    suspend fun run() {
        val anim = owner.scroller
        anim.animateBy(0f - anim.value)
        owner.status.isScrolling.value = false
        onFinished.run()
    }
}

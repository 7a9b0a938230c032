/*
 * The pointer input of ScreenScaffold's content while gestures are enabled: it takes every change.
 */
package app.ui

import input.InputScope
import kotlin.coroutines.Continuation

/**
 * Pointer input block of ScreenScaffold's content while gestures are enabled: it takes the
 * content's pointer changes, so they do not reach the views beneath, until the input ends.
 */
class ConsumePointerInput(
    val holder: ContentHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (InputScope) -> Unit {
    override suspend fun invoke(input: InputScope) {
        while (input.awaitChange() != null) Unit
    }
}

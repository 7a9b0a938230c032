/*
 * The continuation a collector's input handler resumes once its input ends.
 */
package app.flow

import kotlin.coroutines.Continuation

/** The caller's continuation as a collector receives it: resumed once its suspended work ends. */
interface ContinuationHandle : Continuation<Any?>

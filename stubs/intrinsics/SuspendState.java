/*
 * Stands in for kotlin's CoroutineSingletons under an invented name: COROUTINE_SUSPENDED marks a
 * call that suspended and will resume its continuation later.
 */
package intrinsics;

public enum SuspendState {
    COROUTINE_SUSPENDED
}

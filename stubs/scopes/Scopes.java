/*
 * Stands in for kotlinx.coroutines' coroutineScope under an invented name: runs block in a child
 * scope of the caller's continuation; a suspended run gives SuspendState.COROUTINE_SUSPENDED and
 * the continuation is resumed with the outcome later.
 */
package scopes;

import intrinsics.SuspendState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    public static Object withScope(Function2 block, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(block, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendState.COROUTINE_SUSPENDED : result;
    }
}

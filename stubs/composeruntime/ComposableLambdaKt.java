/*
 * Stand-in for the Compose runtime's ComposableLambdaKt.
 */
package composeruntime;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaKt {
    /** rememberComposableLambda(key, tracked block): wraps block; no slot is used. */
    public static ComposableLambda rememberComposableLambda(int key, Function2 block, Composer composer) {
        return new ComposableLambda(block);
    }
}

/*
 * Stand-in for the Compose runtime's ComposableLambdaKt.
 */
package O;

import G.p_2;
import kotlin.jvm.functions.Function2;

public final class f {
    /** rememberComposableLambda(key, tracked block): wraps block; no slot is used. */
    public static a_2 b(int key, Object block, p_2 composer) {
        return new a_2((Function2) block);
    }
}

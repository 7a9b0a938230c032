/*
 * Effect lambdas told apart by tag; the only one used, tag 6, is BindStateHolder's DisposableEffect
 * body: its handle releases every pin of the lazy item (t.w_2.g) when disposed.
 */
package r0;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class r0_2 implements Function1 {
    private final int tag;
    private final Object captured;

    public r0_2(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> ((t.w_2) captured).g();
    }
}

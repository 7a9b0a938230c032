/*
 * Resumption state for a suspending call into c_2.a, holding saved locals and progress fields
 * between suspensions.
 */
package app.ui.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.runtime.c_2;

public final class SuspendingLambdaState extends ContinuationImpl {

    public final c_2 owner;
    public Object[] savedLocals;
    public Y.d_2 offset;
    public int stage;
    public int label;
    public Object result;
    public int resultState;

    public SuspendingLambdaState(c_2 owner, ContinuationImpl state) {
        super(state);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is or-ed in, so the other bits of resultState survive; owner.a then runs
        // again with this object.
        this.resultState |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}

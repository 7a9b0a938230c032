/*
 * Resumption state for a suspending call into BringIntoViewRequester.bringIntoView, holding saved
 * locals and progress fields between suspensions.
 */
package app.ui.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLambdaState extends ContinuationImpl {

    public final BringIntoViewRequester owner;
    public Object[] savedLocals;
    public composeui.Rect rect;
    public int stage;
    public int label;
    public Object result;
    public int resultState;

    public SuspendingLambdaState(BringIntoViewRequester owner, ContinuationImpl state) {
        super(state);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is or-ed in, so the other bits of resultState survive; owner.bringIntoView
        // then runs again with this object.
        this.resultState |= Integer.MIN_VALUE;
        return owner.bringIntoView(null, this);
    }
}

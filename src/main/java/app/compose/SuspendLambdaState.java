/*
 * Continuation frame for a suspending call on CoroutineInvoker that keeps the resumed result and
 * the state label between suspensions.
 */
package app.compose;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public Object result;
    public int label;

    public final CoroutineInvoker invoker;
    public CoroutineContext context;

    public SuspendLambdaState(CoroutineInvoker coroutineInvoker, ContinuationImpl continuation) {
        super(continuation);
        this.invoker = coroutineInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering runSuspend; the lower bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.runSuspend(this);
    }
}

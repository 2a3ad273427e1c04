package app.compose;

public final class SuspendLambdaState extends ma.c_2 {
    public Object result;
    public int label;

    public final CoroutineInvoker invoker;
    public ka.l_2 context;

    public SuspendLambdaState(CoroutineInvoker coroutineInvoker, ma.c_2 continuation) {
        super(continuation);
        this.invoker = coroutineInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this state to the invoker. The lower bits of
        // label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}

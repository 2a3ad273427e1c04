/*
 * Holds the suspended state of WatchNextFlowCollector.emit, keeping the latest result and the
 * resume point in label.
 */
package com.calveren.mp.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchNextFlowCollector owner;

    public EmitContinuation(WatchNextFlowCollector watchNextFlowCollector, Continuation completion) {
        super(completion);
        this.owner = watchNextFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells emit that it is being resumed with this same object, not
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

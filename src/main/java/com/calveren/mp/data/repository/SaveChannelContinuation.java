/*
 * Holds the suspended state of WatchNextRepository2.addToWatchNext. A value, the channel and a
 * long are kept across suspension, and label records the resume point.
 */
package com.calveren.mp.data.repository;

import com.calveren.mp.data.model.TvChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveChannelContinuation extends ContinuationImpl {
    public Object savedValue;
    public TvChannel savedChannel;
    public long savedLong;
    public Object result;
    public int label;
    public final WatchNextRepository2 owner;

    public SaveChannelContinuation(WatchNextRepository2 watchNextRepository2, ContinuationImpl completion) {
        super(completion);
        this.owner = watchNextRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set just above marks a resume, so addToWatchNext continues from its saved
        // point.
        return this.owner.addToWatchNext(null, this);
    }
}

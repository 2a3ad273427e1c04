/*
 * Holds the suspended state of WatchNextRepository.publishWatchNextChannels. The repository and a
 * list live in fields while the call is suspended, and label records the resume point.
 */
package com.calveren.mp.data.repository;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTrendingContinuation extends ContinuationImpl {
    public WatchNextRepository savedRepository;
    public List savedList;
    public Object result;
    public int label;
    public final WatchNextRepository owner;

    public FetchTrendingContinuation(WatchNextRepository watchNextRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = watchNextRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishWatchNextChannels(null, this);
    }
}

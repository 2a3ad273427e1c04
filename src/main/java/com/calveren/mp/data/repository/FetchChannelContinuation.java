/*
 * Holds the suspended state of WatchNextRepository.syncWatchNextPlaylists. The repository, two
 * values and a list are kept in fields across each suspension, and label records where to resume.
 */
package com.calveren.mp.data.repository;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChannelContinuation extends ContinuationImpl {
    public WatchNextRepository savedRepository;
    public Object savedValue;
    public Object savedOther;
    public List savedList;
    public Object result;
    public int label;
    public final WatchNextRepository owner;

    public FetchChannelContinuation(WatchNextRepository watchNextRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = watchNextRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so the call continues from its saved point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncWatchNextPlaylists(null, this);
    }
}

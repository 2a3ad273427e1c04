/*
 * Holds the suspended state of ChannelRepository.addPlaylist. Two strings and the repository are
 * kept across suspension, and label records where to resume.
 */
package com.calveren.mp.data.repository;

import fa.Results;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadResultContinuation extends ContinuationImpl {
    public String savedString;
    public String savedOtherString;
    public ChannelRepository savedRepository;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public LoadResultContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.addPlaylist(null, null, this);
        // A finished value is passed through Results.box before it returns. COROUTINE_SUSPENDED is
        // passed on unchanged so that the caller also suspends.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Results.box(value);
    }
}

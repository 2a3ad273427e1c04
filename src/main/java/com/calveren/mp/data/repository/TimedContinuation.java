/*
 * Holds the suspended state of ChannelRepository.getRecentChannel, keeping one long across
 * suspension and the resume point in label.
 */
package com.calveren.mp.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public TimedContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecentChannel(0L, this);
    }
}

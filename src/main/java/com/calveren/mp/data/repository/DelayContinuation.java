/*
 * Holds the suspended state of ChannelRepository.deleteExpiredPrograms. The repository survives
 * suspension in a field, and label records the resume point.
 */
package com.calveren.mp.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public ChannelRepository savedRepository;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public DelayContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so the method continues from the point
        // kept in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteExpiredPrograms(0L, this);
    }
}

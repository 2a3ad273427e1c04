/*
 * Holds the suspended state of ChannelRepository.importEpgForChannels. The iterator, list and
 * count are saved so that a loop over channels can pick up at the same element after each
 * suspension.
 */
package com.calveren.mp.data.repository;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public ChannelRepository savedRepository;
    public Iterator savedIterator;
    public ArrayList savedList;
    public int savedCount;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public LoopContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importEpgForChannels(null, this);
    }
}

package com.calveren.mp.data.repository;

import com.calveren.mp.data.model.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State holder for deletePlaylist: the repository and playlist survive suspension here, and label
 * records the resume point.
 */
public final class SavePlaylistContinuation extends ContinuationImpl {
    public ChannelRepository savedRepository;
    public PlaylistEntity savedPlaylist;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public SavePlaylistContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the null argument is ignored in favour of the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deletePlaylist(null, this);
    }
}

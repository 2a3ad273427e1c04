/*
 * Declares two Retrofit suspend calls against the YouTube Data API: one searches a channel's
 * videos and one reads a chart of videos for a region. Each path is relative to the Retrofit base
 * URL, and the API key goes out as a query parameter on every call.
 */
package com.calveren.mp.data.repository;

import com.calveren.mp.data.model.YouTubeSearchResponse;
import com.calveren.mp.data.model.YouTubeVideosResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YouTubeApiService {
    @GET("search")
    Object getChannelVideos(
        @Query("part") String part,
        @Query("channelId") String channelId,
        @Query("maxResults") int maxResults,
        @Query("order") String order,
        @Query("type") String type,
        @Query("key") String key,
        Continuation<? super YouTubeSearchResponse> continuation);

    @GET("videos")
    Object getTrending(
        @Query("part") String part,
        @Query("chart") String chart,
        @Query("regionCode") String regionCode,
        @Query("maxResults") int maxResults,
        @Query("key") String key,
        Continuation<? super YouTubeVideosResponse> continuation);
}

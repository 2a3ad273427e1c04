/*
 * Holds one video identifier string, and two instances are equal exactly when their strings match.
 */
package com.calveren.mp.data.model

data class VideoId(
    val videoId: String
)

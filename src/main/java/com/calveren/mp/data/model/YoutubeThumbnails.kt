/*
 * Groups four optional thumbnail sizes, each read by Gson from its named JSON key.
 */
package com.calveren.mp.data.model

import com.google.gson.annotations.SerializedName

data class YoutubeThumbnails(
    @SerializedName("default") val defaultRes: YoutubeThumbnail? = null,
    @SerializedName("medium") val medium:  YoutubeThumbnail? = null,
    @SerializedName("high") val high:    YoutubeThumbnail? = null,
    @SerializedName("maxres") val maxRes:  YoutubeThumbnail? = null
)

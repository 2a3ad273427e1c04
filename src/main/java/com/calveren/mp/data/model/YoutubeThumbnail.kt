/*
 * Holds one thumbnail URL, which Gson reads from the "url" key.
 */
package com.calveren.mp.data.model

import com.google.gson.annotations.SerializedName

data class YoutubeThumbnail(@SerializedName("url")val url: String = "")

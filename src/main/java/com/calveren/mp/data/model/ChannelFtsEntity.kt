/*
 * A plain immutable pair of a channel name and its group title.
 */
package com.calveren.mp.data.model

data class ChannelFtsEntity(
    val name: String,
    val groupTitle: String,
)

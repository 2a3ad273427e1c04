/*
 * Describes one guide entry for a channel, with start and end times and optional text fields.
 */
package com.calveren.mp.data.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * For kotlinx.serialization, fields with defaults may be left out of decoded input.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class EpgProgram(
    val channelId: String,
    val title: String,
    val description: String? = null,
    val start: Long,
    val end: Long,
    val category: String? = null,
)

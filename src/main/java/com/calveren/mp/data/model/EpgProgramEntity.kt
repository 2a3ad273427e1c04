package com.calveren.mp.data.model

data class EpgProgramEntity(
    val id: Long = 0,
    val channelId: String,
    val title: String,
    val description: String? = null,
    val start: Long,
    val end: Long,
    val category: String? = null
) {
    /**
     * Drops id and passes the rest positionally, so field order must match EpgProgram's
     * parameters.
     */
    fun toDomain() = EpgProgram(
        channelId,
        title,
        description,
        start,
        end,
        category
    )
}

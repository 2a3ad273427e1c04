package app.data.dao

// ─── Data class cho danh sách kênh ─────────────────────────────────
data class RecentChannelItem(
    val id: Long,
    val name: String,
    val logoUrl: String?,
    val streamUrl: String?
)

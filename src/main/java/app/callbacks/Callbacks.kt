package app.callbacks

/** What a list does with the item (channel, Watch Next entry, playlist, programme) chosen in it. */
fun interface ItemCallback {
    operator fun invoke(item: Any)
}

/** The programme guide's clock: the time that marks the programme on air and the past ones. */
fun interface EpgCallback {
    fun now(): Long
}

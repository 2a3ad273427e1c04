package app.ui.playlist

/** The settings column's items (ListScreenContent variant 1) under the names it gives them: the
 *  list headers, the M3U manager row, the sync buttons and the EPG manager header. */
typealias StateItemContent = ListHeaderItem
typealias RequesterItemContent = M3uUrlItem
typealias ViewModelItemContent = SyncButtonItem
typealias StatePairItemContent = EpgPanelContent

package z9

/** The guide's channel choice under the decompiled code's name (GuideOverlay's onChannelSelected). */
typealias g_2 = (com.calveren.mp.data.model.TvChannel) -> Unit

package w9

/** A screen's close callback under the decompiled code's name (GuideOverlay's onDismiss, MainScreen's onClose). */
typealias m0_2 = () -> Unit

// Stand-in for androidx.compose.ui.layout.ContentScale: names only.
package androidx.compose.ui.layout

enum class ContentScale { Fit, Crop, FillBounds, FillWidth, FillHeight, Inside, None }

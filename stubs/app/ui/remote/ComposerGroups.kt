// Stand-in for the Compose runtime calls that AnimatedChannelContent makes under these names
// (Composer.startReplaceGroup, endReplaceGroup), handing on to the composer stand-in's groups.
package app.ui.remote

import androidx.compose.runtime.Composer

fun Composer.startReplaceGroup(key: Int) = startGroup(key)
fun Composer.endReplaceGroup() = endGroup(false)

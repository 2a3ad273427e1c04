// Stand-in for Compose UI's Popup under its obfuscated name (p2.j_2.a; library internal): the
// content is composed in place.
package p2

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(positionProvider: v_2, properties: w, content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}

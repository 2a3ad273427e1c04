// Stand-in for androidx.compose.ui (Modifier, Alignment) under the obfuscated names the
// decompiled code gives it (package x0).
package x0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias l_2 = Modifier
typealias d_2 = Alignment

/** A coroutine-context element of the UI (obfuscated x0.j_2); nothing reads it. */
interface j_2

/** The empty modifier. */
object i_2 { @JvmField val a: Modifier = Modifier }

/** Alignment constants. */
object a_2 {
    @JvmField val q: Alignment = Alignment.Center
    @JvmField val t: Alignment = Alignment.CenterVertically
    @JvmField val v: Alignment = Alignment.Start
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val w: Alignment = Alignment.CenterHorizontally
    @JvmField val s: Alignment = Alignment.CenterStart
    @JvmField val u: Alignment = Alignment.Top
}

// Stand-in for Compose UI's dialog window under its obfuscated name (p2.q_2; library internal): a
// platform Dialog whose content composition (t) is disposed with it.
package p2

import android.app.Dialog
import android.content.Context

open class q_2(context: Context) : Dialog(context) {
    @JvmField val t = Composition()

    class Composition {
        fun c() {}
    }
}

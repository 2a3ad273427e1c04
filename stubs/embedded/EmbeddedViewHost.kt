// Stand-in for Compose's AndroidViewHolder (library internal): a view hosting the embedded view.
package embedded

import android.content.Context
import android.view.View

open class EmbeddedViewHost(context: Context) : View(context) {
    open val view: View get() = this
    var isDrawing = false
}

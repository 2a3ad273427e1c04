// Stand-ins for Compose's AndroidView holders (renamed): views that the views handler keeps.
package viewinterop

import android.content.Context
import android.widget.FrameLayout

open class ViewHolder(context: Context) : FrameLayout(context)
class FactoryHolder(context: Context) : ViewHolder(context)

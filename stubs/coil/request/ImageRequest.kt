// Stand-in for coil (core): ImageRequest and its Builder, called members only.
package coil.request

import android.content.Context

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val width: Int,
    val height: Int,
    val allowHardware: Boolean
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var width = 0
        private var height = 0
        private var allowHardware = true
        fun data(data: Any?) = apply { this.data = data }
        /**
         * Coil rejects non-positive sizes; this stub keeps any, zero meaning unset.
         */
        fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun allowHardware(enable: Boolean) = apply { allowHardware = enable }
        fun build() = ImageRequest(context, data, width, height, allowHardware)
    }
}

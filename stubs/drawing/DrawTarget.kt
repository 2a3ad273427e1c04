// Stand-in for Compose's DrawScope under the name DispatchLambda gives it (library internal): its canvas.
package drawing

interface DrawTarget {
    fun drawContext(): Surface

    class Surface(private val canvas: graphics.CanvasHandle) {
        fun canvas(): graphics.CanvasHandle = canvas
    }
}

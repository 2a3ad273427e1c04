// Stand-in for Compose's Canvas.nativeCanvas (library internal): a fresh platform canvas.
package graphics

object CanvasBridge {
    @JvmStatic fun nativeCanvas(canvas: Any?): android.graphics.Canvas = android.graphics.Canvas()
}

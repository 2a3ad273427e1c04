// Stand-ins for the cached ImageBitmap and Canvas of Compose's DrawCache (library internal): plain handles, nothing is drawn.
package graphics

open class ImageHandle

open class CanvasHandle {
    companion object {
        /** clipRect: nothing is drawn, so nothing is clipped. */
        @JvmStatic fun clip(canvas: CanvasHandle, rect: Any?) {}
    }
}

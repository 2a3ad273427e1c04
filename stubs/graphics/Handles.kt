// Stand-ins for the cached ImageBitmap and Canvas of Compose's DrawCache (library internal): plain handles, nothing is drawn.
package graphics

open class ImageHandle

open class CanvasHandle

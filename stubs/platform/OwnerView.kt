// Stand-in for Compose's AndroidComposeView (library internal): its drag manager and views handler.
package platform

open class OwnerView {
    val dragAndDropManager: Any? = DragManager()

    @Suppress("FunctionName")
    fun `getAndroidViewsHandler$ui_release`(): Any? = null
}

// Stand-in for Compose's AndroidUiDispatcher under its obfuscated name (l0.y_2; library
// internal): its Choreographer (o).
package l0

object y_2 {
    val o: android.view.Choreographer get() = android.view.Choreographer.getInstance()
}

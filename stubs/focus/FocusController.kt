// Stand-in for Compose's FocusOwner (library internal): its transaction manager.
package focus

class FocusController {
    val transaction = FocusTransaction()
}

// Stand-in for Compose's AndroidComposeView under its obfuscated name (s1.t_2; library internal):
// its snapshot observer observes nothing.
package s1

class t_2 {
    class Observer { fun a(target: Any?, onChanged: Any?, block: () -> Unit) {} }

    val snapshotObserver = Observer()
}

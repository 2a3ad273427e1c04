// Stand-in for activity's back callback under its obfuscated name (e.c_2; library internal): b
// holds its cancellables.
package e

import java.util.concurrent.CopyOnWriteArrayList

open class c_2 {
    @JvmField val b = CopyOnWriteArrayList<d.c_2>()
}

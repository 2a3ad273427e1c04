// Stand-in for Firebase's component factory (library internal): makes a component from the
// container.
package w7

import crashlytics.z_2

interface d_2 {
    fun c(z: z_2): Any
}

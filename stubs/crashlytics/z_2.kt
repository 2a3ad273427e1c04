// Stand-in for Firebase's component container (library internal): hands out the component
// registered under a qualified type.
package crashlytics

import w7.q_2

interface z_2 {
    fun f(key: q_2): Any?
}

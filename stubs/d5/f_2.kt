// Stand-in for Crashlytics' builder of process details (library internal): o is the process
// name, p the pid, q the importance, r whether it is the main process; e() builds them.
package d5

import e8.u0_2
import e8.u1_2

class f_2(kind: Int, flag: Boolean) {
    var o: String? = null
    var p: Int = 0
    var q: Int = 0
    var r: Boolean = false

    fun e(): u1_2 = u0_2(o ?: throw IllegalStateException("Missing processName"), p, q, r)
}

// Stand-ins for renamed Google measurement internals (play-services-measurement, not served) that
// the holder classes name: c0_2 puts a value into a holder, o_2 is such a value, and i4_2 is a
// queue whose set p holds what was queued.
package com.google.android.gms.internal.measurement

import holder.MultiHolder
import nodes.NodeSet

interface c0_2 {
    fun a(entry: o_2): MultiHolder
}

open class o_2

class i4_2(private val kind: Int) {
    @JvmField
    val p = NodeSet()

    fun b(item: Any?) {
        p.add(item)
    }
}

// Stand-ins for renamed Google measurement internals (play-services-measurement, not served) that
// the holder classes name: c0_2 puts a value into a holder, o_2 is such a value (i4_2, the queue
// kind, is in src/main/java beside the service component builder that shares its name).
package com.google.android.gms.internal.measurement

import holder.MultiHolder

interface c0_2 {
    fun a(entry: o_2): MultiHolder
}

open class o_2

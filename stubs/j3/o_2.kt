// Stand-in for the flow that joins the constraint flows of WorkManager (library internal): it
// hands each value of any of them on, as kotlinx's merge does.
package j3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class o_2(private val kind: Int, private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        merge(*flows).collect(collector)
    }
}

// Stand-in for a renamed kotlinx.coroutines collector (library internal): it hands each value on
// to the downstream collector.
package collectors

import kotlinx.coroutines.flow.FlowCollector

class DelegatingCollector(private val downstream: FlowCollector<Any?>, private val owner: CollectorOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

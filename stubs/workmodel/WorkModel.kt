// WorkManager's WorkGenerationalId (served) under this package's name, and a stand-in for paging's PagingFlow holder (library internal): the adapter and its scope.
package workmodel

typealias WorkGenerationalId = androidx.work.impl.model.WorkGenerationalId

class PagingFlow(@JvmField val adapter: Any?, @JvmField val scope: (Any?) -> Any?)

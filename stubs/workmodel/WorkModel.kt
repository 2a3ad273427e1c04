// Stand-in for paging's PagingFlow holder (library internal): the adapter and its scope.
package workmodel

class PagingFlow(@JvmField val adapter: Any?, @JvmField val scope: (Any?) -> Any?)

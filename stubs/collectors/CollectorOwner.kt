// Stand-in for the renamed owner of a flow collector (kotlinx.coroutines internal) that
// TransformingFlow hands to DelegatingCollector; no member of it is called.
package collectors

interface CollectorOwner

// Stand-in for Compose's set of layout nodes waiting for work (library internal): a plain set.
package nodes

class NodeSet : LinkedHashSet<Any?>()

// Stand-in for Compose foundation's nearest-range key-to-index map (library internal): keys holds
// the keys of the items from keysStart on.
package app.compose

class KeyIndexCache(@JvmField val keys: Array<Any?>, @JvmField val keysStart: Int)

// Stand-in for Compose's IntOffset (library internal): x in the high and y in the low 32 bits.
package units

class IntPoint(val packed: Long)

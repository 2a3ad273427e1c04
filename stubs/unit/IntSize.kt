// Stand-in for Compose's IntSize (renamed): width in the high, height in the low 32 bits.
package unit

class IntSize(val packedValue: Long)

// Stand-in for R8's enum-unboxing helper (library internal): an unboxed enum value is its ordinal + 1.
package animation

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}

// Stand-in for the Compose runtime's int change check and long-cell read under the decompiled
// code's names (Composer.changed(Int) as o_2.d, MutableLongState.getLongValue as a1_2.d).
package l0

fun o_2.d(value: Int): Boolean = changed(value)

fun a1_2.d(): Long = value

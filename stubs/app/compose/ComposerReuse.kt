// Stand-in for the Compose runtime's reusable-group and composition-local calls under the
// decompiled code's names (startReusableGroup as o_2.T, changed(Boolean) as g,
// deactivateToEndGroup as o, endReusableGroup as u, consume as k): groups are no-ops, a local
// reads as its default. Declared beside the app/compose files that call them.
package app.compose

import l0.o_2

import androidx.compose.runtime.CompositionLocalValue

@Suppress("UNUSED_PARAMETER")
fun o_2.T(active: Boolean) {}

fun o_2.g(value: Boolean): Boolean = changed(value)

@Suppress("UNUSED_PARAMETER")
fun o_2.o(changed: Boolean) {}

fun o_2.u() {}

@Suppress("UNUSED_PARAMETER")
fun o_2.k(local: Any?): Any? = (local as? CompositionLocalValue)?.defaultValue

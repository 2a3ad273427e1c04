// Stand-in for the saveable-state init lambda under its obfuscated name (u0.i_2.o; library
// internal): makes a registry holder.
package u0

object i_2 {
    @JvmField val o: () -> Any? = { h_2() }
}

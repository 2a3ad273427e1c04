// Stand-ins for Compose UI's layout-node internals that the lazy-layout Java files name (library
// internal): a scrollable check (d_2) and a disposable handle (v0_2).
package p1

interface d_2 {
    fun a(): Boolean
}

interface v0_2 {
    fun dispose()
}

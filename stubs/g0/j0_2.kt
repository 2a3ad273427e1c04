// Stand-in for the Compose foundation object that MultiDisposable's kind 3 releases on dispose
// (obfuscated g0.j0_2; library internal): j() does nothing.
package g0

open class j0_2 {
    fun j() {}
}

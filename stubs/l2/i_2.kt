// Stand-in for the Compose unit constant that LazyDefaults reads (obfuscated l2.i_2.c; library
// internal): a plain int.
package l2

object i_2 {
    @JvmField val c = 0
}

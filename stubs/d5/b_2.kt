// Stand-in for the lazy layout's subcompose reuse policy under its obfuscated name (d5.b_2; library
// internal): e the item factory, o the reusable slots by content type.
package d5

class b_2 {
    @JvmField var e: Any? = null
    @JvmField var o: MutableMap<Any?, Any?>? = null
}

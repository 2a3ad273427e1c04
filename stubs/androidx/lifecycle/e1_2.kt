// Stand-in for lifecycle's NewInstanceFactory under the obfuscated name HomeScreen gives it (e1_2),
// with its shared instance (a).
package androidx.lifecycle

class e1_2 : ViewModelProvider.NewInstanceFactory() {
    companion object { @JvmField var a: e1_2? = null }
}

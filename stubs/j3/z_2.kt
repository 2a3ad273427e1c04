// Stand-in for DataStore's file store under its obfuscated name (j3.z_2; library internal): its
// state (t), its file (b()) and the active-files set (w) with its lock (x).
package j3

class z_2(private val file: java.io.File) {
    @JvmField val t = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    fun b(): java.io.File = file

    companion object {
        @JvmField val x = Any()
        @JvmField val w: MutableSet<String> = LinkedHashSet()
    }
}

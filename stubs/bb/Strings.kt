// Obfuscated names of kotlin.text functions (StringsKt, package bb) that the decompiled code
// calls: thin hand-ons to the real ones.
package bb

object m_2 { @JvmStatic fun r0(text: String): Long? = text.toLongOrNull() }
/** CharSequence.substring(range). */
object f_2 { @JvmStatic fun Y0(text: CharSequence, range: ya.g_2): String = text.subSequence(range.first, range.o + 1).toString() }
object n_2 { @JvmStatic fun w0(text: CharSequence): Boolean = text.isBlank() }

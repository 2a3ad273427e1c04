// Stand-in for androidx.compose.ui.text.font's FontFamily, FontStyle and FontSynthesis: names only.
package androidx.compose.ui.text.font

import androidx.compose.runtime.State

open class FontFamily {
    interface Resolver {
        fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): State<Any>
    }

    /**
     * Default is a bare instance here, where in Compose it is a system font family.
     */
    companion object { val Default = FontFamily() }
}

enum class FontStyle { Normal, Italic }
enum class FontSynthesis { None, Weight, Style, All }

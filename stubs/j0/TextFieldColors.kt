// Stand-in for material3's text-field colours under the obfuscated names the decompiled code gives
// them (TextFieldColors a2_2, OutlinedTextFieldDefaults.colors s0_2.c): the stand-in draws
// nothing, so the colours are only kept.
package j0

import androidx.compose.runtime.Composer

class a2_2(@JvmField val text: Long, @JvmField val border: Long)

object s0_2 {
    @JvmStatic
    fun c(focusedText: Long, unfocusedText: Long, focusedBorder: Long, unfocusedBorder: Long, composer: Composer): a2_2 =
        a2_2(focusedText, focusedBorder)
}

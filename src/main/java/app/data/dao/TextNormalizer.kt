/*
 * Turns free text into a lowercase, accent-free string of single-space-separated words, with
 * spoken channel names and topic words replaced by canonical tokens from CHANNEL_ALIASES.
 * SPORTS_KEYWORDS and SPECIAL_VOICE_COMMANDS are declared here but normalize does not read them.
 */
package app.data.dao

import java.text.Normalizer
import java.util.regex.Pattern

object TextNormalizer {

    private val DIACRITICS_PATTERN =
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

    val CHANNEL_ALIASES = mapOf(
        // VTV
        "vtv mot" to "vtv1",
        "vtv hai" to "vtv2",
        "vtv ba" to "vtv3",
        "vtv bon" to "vtv4",
        "vtv nam" to "vtv5",
        "vtv sau" to "vtv6",
        "vtv bay" to "vtv7",
        // Chủ đề
        "the thao" to "sports",
        "bong da" to "sports",
        "phim" to "movies",
        "tin tuc" to "news",
        "thoi su" to "news",
        // HTV
        "htv bay" to "htv7",
        "htv chin" to "htv9",
        // THVL
        "thvl mot" to "thvl1",
        "thvl hai" to "thvl2"
    )

    val SPORTS_KEYWORDS = setOf("sports")

    val SPECIAL_VOICE_COMMANDS = setOf(
        "xem tiep", "lich su"
    )

    fun normalize(text: String): String {
        if (text.isBlank()) return ""
        // 'đ' is a separate letter, not a base letter plus a combining mark, so the NFD stripping
        // below would leave it in place; it is mapped to 'd' by hand.
        val cleaned = text.lowercase()
            .replace('đ', 'd')
            .replace('Đ', 'd')
        val normalized = Normalizer.normalize(cleaned, Normalizer.Form.NFD)
        // NFD splits each accented letter into its base letter plus combining marks, and the
        // pattern removes those marks, so "một" becomes "mot".
        val stripped = DIACRITICS_PATTERN.matcher(normalized).replaceAll("")
        val words = stripped.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }
        val result = mutableListOf<String>()
        var i = 0
        // Matching is greedy. A two-word alias is tried first and consumes both words, then a
        // one-word alias, and otherwise the word is kept as is. For example "xem vtv mot phim"
        // becomes "xem vtv1 movies".
        while (i < words.size) {
            val bigram = if (i + 1 < words.size) "${words[i]} ${words[i + 1]}" else null
            if (bigram != null && CHANNEL_ALIASES.containsKey(bigram)) {
                result.add(CHANNEL_ALIASES[bigram]!!)
                i += 2
            } else if (CHANNEL_ALIASES.containsKey(words[i])) {
                result.add(CHANNEL_ALIASES[words[i]]!!)
                i++
            } else {
                result.add(words[i])
                i++
            }
        }
        return result.joinToString(" ")
    }
}

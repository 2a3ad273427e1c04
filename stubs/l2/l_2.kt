// Stand-in for Compose's LayoutDirection under its obfuscated name (l2.l_2; library internal).
package l2

enum class l_2 { Ltr, Rtl }

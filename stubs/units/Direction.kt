// Stand-in for Compose's LayoutDirection (library internal).
package units

enum class Direction { Ltr, Rtl }

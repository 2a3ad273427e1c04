// Stand-in for Compose's Box measure policy under its obfuscated name (y.n_2): it keeps the
// alignment (a); nothing is measured.
package y

class n_2(@JvmField val a: Any?)

// Stand-in for a Compose runtime type under its obfuscated name (n0.f_2; library internal): b
// takes a context element and keeps nothing.
package n0

class f_2 {
    fun b(element: x0.j_2) {}
}

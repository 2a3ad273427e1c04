// Stand-in for Compose UI's Measurable under its obfuscated name (p1.h0; library internal): A
// measures it under the given constraints.
package p1

interface h0 {
    fun A(constraints: Long): Any?
}

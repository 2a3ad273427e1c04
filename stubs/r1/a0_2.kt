// Stand-in for Compose's AlignmentLines under its obfuscated name (r1.a0_2; library internal):
// its owner (a_3); no lines are gathered.
package r1

class a0_2(@JvmField val a_3: Any?) {
    fun b(coordinator: a_2.Coordinator): Map<Any?, Int> = emptyMap()
    fun c(coordinator: a_2.Coordinator, line: p1.o_2): Int = 0

    companion object {
        @JvmStatic fun a(lines: a0_2, line: p1.o_2, value: Int, coordinator: a_2.Coordinator) {}
    }
}

// Stand-in for the one kind of Crashlytics' process details (library internal).
package e8

class u0_2(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Boolean,
) : u1_2()

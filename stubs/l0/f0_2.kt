// Stand-in for the Compose runtime's effects under their obfuscated name (l0.f0_2): DisposableEffect
// (a) and LaunchedEffect with two keys (b). The lazy-layout and text-cursor code that names them
// runs no job, so the effects are not started.
package l0

object f0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(key: Any?, effect: Any?, composer: o_2) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key1: Any?, key2: Any?, block: Any?, composer: o_2) {}
}

// Stand-in for Compose's rememberComposableLambda under its obfuscated name (t0.g_2.b): wraps the
// block in the stand-in's composable lambda.
package t0

import androidx.compose.runtime.Composer

object g_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(composer: Composer, key: Int, block: Any): b_2 = b_2(key, block, true)
}

// Stand-in for rememberComposableLambda under the name ComposeHelpers gives it: the stand-in's composable lambda t0.b_2.
package composablelambda

import androidx.compose.runtime.Composer

object ContentLambdas {
    @JvmStatic fun composable(composer: Composer, key: Int, block: Any): t0.b_2 = t0.b_2(key, block, true)
}

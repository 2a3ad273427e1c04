/*
 * Wraps one view model in a two-argument function whose mode, fixed at construction, picks between
 * rendering a composable button and starting an asynchronous playlist add. invoke returns Unit in
 * both cases.
 */
package app.ui.playlist

import androidx.lifecycle.viewModelScope
import jobs.AddPlaylistJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sync.PlayerViewModel

/**
 * [mode] 0 draws an icon button bound to the view model; any other mode adds a playlist
 * from the given name and URL.
 */
class AddPlaylistAction(
    viewModel: PlayerViewModel,
    mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int = mode

    @JvmField
    val viewModel: PlayerViewModel = viewModel

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = first as l0.o_2
                // composer.M() runs in place of the draw call only when the second argument masked
                // with 0xb equals 2 and composer.z() returns true.
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    j0.b0_2.g(
                        ViewModelAction(viewModel, 3), null, false, null, null, null, null,
                        SettingsLambdas.iconButtonContent, composer, 805306368
                    )
                }
            }
            else -> {
                // Both arguments must be Strings or the casts throw. The job is launched on
                // viewModelScope, so it is cancelled together with the view model.
                val name = first as String
                val url = second as String
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = AddPlaylistJob(viewModel, name, url, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}

package app.ui.remote

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.listops.d0_2

/**
 * "SmartTubeNext chưa được cài": shown while [state] holds true, which SmartTubeLauncher mode 1
 * sets when no SmartTube app is installed. "Mở YouTube" runs SmartTubeLauncher mode 0 (closes it,
 * opens YouTube TV); "Huỷ" and Back close it. Its texts are ExitDialogTexts' and
 * ExitDialogButtonContent's.
 */
fun SmartTubeDialog(context: Context, state: MutableState<Boolean>) {
    if (!state.value) return
    val composer = Composer.currentComposer
    val close = { state.value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = SmartTubeLauncher(0, context, state)) { ExitDialogButtonContent.openButton.invoke(d0_2, composer, 0) }
        },
        dismissButton = { TextButton(onClick = close) { ExitDialogButtonContent.hideButton.invoke(d0_2, composer, 0) } },
        title = { ExitDialogTexts.notInstalledMessage.invoke(composer, 0) },
        text = { ExitDialogTexts.notFoundMessage.invoke(composer, 0) }
    )
}

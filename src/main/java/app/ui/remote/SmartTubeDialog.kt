package app.ui.remote

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.listops.d0_2

/**
 * Shown while [notFound] is up (SmartTubeLauncher found no SmartTube): "Mở YouTube" opens the
 * YouTube TV app instead (SmartTubeLauncher mode 0), "Huỷ" and Back close it. Its texts are
 * ExitDialogTexts' and ExitDialogButtonContent's.
 */
fun SmartTubeDialog(notFound: MutableState<Boolean>, context: Context) {
    val composer = Composer.currentComposer
    AlertDialog(
        onDismissRequest = { notFound.value = false },
        confirmButton = {
            TextButton(onClick = SmartTubeLauncher(0, context, notFound)) {
                ExitDialogButtonContent.openButton.invoke(d0_2, composer, 0)
            }
        },
        dismissButton = {
            TextButton(onClick = { notFound.value = false }) { ExitDialogButtonContent.hideButton.invoke(d0_2, composer, 0) }
        },
        title = { ExitDialogTexts.notInstalledMessage.invoke(composer, 0) },
        text = { ExitDialogTexts.notFoundMessage.invoke(composer, 0) }
    )
}

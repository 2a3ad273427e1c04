package app.ui.remote

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.listops.d0_2

/**
 * The player screen's exit dialog: "Thoát ứng dụng?", "Thoát" finishes [activity], "Hủy" and Back
 * run [onDismiss]. Its texts are ExitDialogTexts' and ExitDialogButtonContent's.
 */
fun ExitDialog(activity: Activity?, onDismiss: () -> Unit) {
    val composer = Composer.currentComposer
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDismiss(); activity?.finish() }) {
                ExitDialogButtonContent.exitButton.invoke(d0_2, composer, 0)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { ExitDialogButtonContent.cancelButton.invoke(d0_2, composer, 0) } },
        title = { ExitDialogTexts.exitPrompt.invoke(composer, 0) },
        text = { ExitDialogTexts.exitMessage.invoke(composer, 0) }
    )
}

/*
 * Finished UI state carrying a summary text, printed as Done(summary=...).
 */
package app.ui.playlist

import app.shared.UiState

data class DoneState(val summary: String) : UiState() {
    override fun toString(): String = "Done(summary=$summary)"
}

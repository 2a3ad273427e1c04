/*
 * Wraps an error message as a state and prints as Error(message=…).
 */
package app.sync

import holder.StateBase

data class ErrorState(val message: String) : StateBase() {
    override fun toString(): String = "Error(message=$message)"
}

/*
 * Singleton function that reads the system wall clock in milliseconds afresh on each call.
 */
package app.image

object CurrentTimeMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}

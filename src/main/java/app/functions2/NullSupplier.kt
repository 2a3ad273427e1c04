/*
 * A zero-argument function that always returns null, shared through INSTANCE.
 */
package app.functions2

class NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        val INSTANCE = NullSupplier()
    }
}

/*
 * Zero-argument lambda that does nothing and returns Unit; INSTANCE is a shared copy.
 */
package app.ui.playlist

class NoOpAction(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}

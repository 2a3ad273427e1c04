/*
 * Singleton function object with no parameters that always returns null.
 */
package app.functions

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}

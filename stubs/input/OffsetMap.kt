// Stand-in for Compose's OffsetMapping under the name DispatchLambda gives it (library internal): the identity.
package input

open class OffsetMap {
    open fun toTransformed(offset: Int): Int = offset
}

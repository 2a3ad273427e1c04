// Stand-in for kotlin.ranges.coerceIn under the name ChannelSearchLambda gives it.
package numbers

object IntRanges {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

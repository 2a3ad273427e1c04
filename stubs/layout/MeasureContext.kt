// Stand-in for Compose's MeasureScope under the name DispatchLambda gives it (library internal): dp are whole pixels.
package layout

open class MeasureContext {
    open val layoutDirection: units.Direction = units.Direction.Ltr

    fun toPx(dp: Float): Int = dp.toInt()
}

// Stand-in for Compose's Measurable under the name DispatchLambda gives it (library internal): its parent data.
package layout

interface MeasuredChild {
    fun parentData(): Any? = null
}

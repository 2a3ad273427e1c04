// Stand-in for Compose UI's SubcomposeMeasureScope under its obfuscated name (p1.y0_2; library
// internal): p0(key, content) subcomposes the content and returns its measurables.
package p1

interface y0_2 : MeasureDensity {
    fun p0(key: Any?, content: Any?): List<*>
}

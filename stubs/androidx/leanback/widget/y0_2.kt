// Stand-in for Compose's RowColumnMeasureHelperResult under the obfuscated name DispatchLambda gives
// it (library internal): child count (o), main-axis positions (p) and cross size (e).
package androidx.leanback.widget

class y0_2(@JvmField val o: Int, @JvmField val p: Any, @JvmField val e: Int)

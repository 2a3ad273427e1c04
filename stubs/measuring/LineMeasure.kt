// Stand-in for Compose's RowColumnMeasurementHelper (library internal): the line's children and alignment.
package measuring

class LineMeasure(val orientation: Int, val placeables: Any, val measurables: Any, val defaultAlignment: Any?)

// Stand-in for Compose's MeasurePolicy (Compose UI internal): only its type is named.
package layout

open class LayoutPolicy

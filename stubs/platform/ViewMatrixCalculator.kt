// Stand-in for Compose's view-to-window matrix calculator interface (library internal).
package platform

import android.view.View

interface ViewMatrixCalculator {
    fun calculate(view: View, matrix: FloatArray)
}

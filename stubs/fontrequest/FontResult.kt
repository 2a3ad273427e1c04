// Stand-in for androidx.core's font request result (package-private there): the typeface, or the
// status of a failed request (0 when it succeeded).
package fontrequest

import android.graphics.Typeface

class FontResult(@JvmField val typeface: Typeface?, @JvmField val status: Int)

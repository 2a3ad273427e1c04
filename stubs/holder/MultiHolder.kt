// Stand-in for a renamed holder that R8 merged from library classes (Google measurement's value
// map and appcompat's action-mode callback wrapper): called members only.
package holder

import actionmode.SupportActionMode
import android.view.ActionMode
import androidx.collection.SimpleArrayMap
import com.google.android.gms.internal.measurement.o_2

open class MultiHolder(@JvmField val context: Any? = null, @JvmField val callback: Any? = null) {
    val values = LinkedHashMap<String, o_2>()
    val menuMap = SimpleArrayMap<Any?, Any?>()
    private val wrappers = HashMap<SupportActionMode, ActionMode>()

    fun duplicate(): MultiHolder = MultiHolder(context, callback).also { it.values.putAll(values) }

    fun putValue(key: String, value: o_2) {
        values[key] = value
    }

    /** The framework ActionMode that stands for [mode], made once per mode. */
    fun getActionModeWrapper(mode: SupportActionMode): ActionMode = wrappers.getOrPut(mode) { ActionModeWrapper() }
}

// Stand-in for Crashlytics' resource lookup (library internal): the id of a named resource of the
// app's package, 0 when there is none.
package resources

import android.content.Context

object ResourceLookup {
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}

package app.ui.playlist

import kotlin.jvm.internal.Lambda

/** The M3U form's add: hands the name and the URL on to [onAdd] (AddPlaylistAction mode 1). */
class AddUrlAction(val onAdd: Function2<Any?, Any?, Any?>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(name: Any?, url: Any?): Any? = onAdd.invoke(name, url)
}

package app.work

import kotlin.jvm.internal.Lambda

/**
 * Returns the simple class name of the given item.
 */
class SimpleNameMapper(arity: Int) : Lambda<String>(arity), (a5.d_2) -> String {
    /**
     * Uses the runtime class, so a subclass reports its own name rather than a5.d_2.
     */
    override operator fun invoke(taskItem: a5.d_2): String = taskItem::class.java.simpleName

    companion object {
        @JvmField
        val Instance = SimpleNameMapper(1)
    }
}

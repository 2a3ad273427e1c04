// Library types under the names that ResourceHolder gives them without an import: Room's
// EntityInsertionAdapter (the real one) and a holder of a Context (Crashlytics internal).
package holder

typealias InsertionAdapter = androidx.room.EntityInsertionAdapter<Any>

class ContextHolder(@JvmField val context: Any?)

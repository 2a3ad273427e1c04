// Stand-in for a holder of a Context under the name that ResourceHolder gives it without an import
// (Crashlytics internal).
package holder

class ContextHolder(@JvmField val context: Any?)

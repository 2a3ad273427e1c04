// The name that app.work gives WorkManager's listener of constraint changes (library internal):
// the real one.
package app.work

typealias ConstraintsListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener

// WorkManager's StopWorkRunnable under the name the holder classes give it: the real one.
package worktasks

typealias WorkRunnable = androidx.work.impl.utils.StopWorkRunnable

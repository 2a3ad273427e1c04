// WorkManager's Processor and StartStopToken under the names the holder classes give them: the
// real ones.
package work

typealias WorkProcessor = androidx.work.impl.Processor
typealias WorkSpecId = androidx.work.impl.StartStopToken

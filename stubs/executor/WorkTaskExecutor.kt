// WorkManager's TaskExecutor under the name the holder classes give it: execute hands on to the
// real executeOnTaskThread.
package executor

import androidx.work.impl.utils.taskexecutor.TaskExecutor

interface WorkTaskExecutor : TaskExecutor {
    fun execute(runnable: Runnable) = executeOnTaskThread(runnable)
}

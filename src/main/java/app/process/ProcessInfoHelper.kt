/*
 * Builds process records for every running process that shares this app's UID, taken from the
 * ActivityManager's running-process list. Each record comes from d5.f_2(6, false), with o, p, q
 * and r set to the process name, pid, importance and whether the name equals the application's
 * process name, and is then finished by e(). getCurrentProcess reuses getSameUidProcesses and
 * picks the record whose pid matches; when none matches, it builds one from the current process
 * alone.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Helper for getting information about the currently running process.
 */
object ProcessInfoHelper {
    /**
     * Get information about all running processes with the same UID as this app.
     */
    @JvmStatic
    fun getSameUidProcesses(context: Context): ArrayList<e8.u1_2> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list both become an empty list, so the
        // result is empty rather than an error.
        val processes =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses
                .orEmpty()
                .toMutableList()

        return processes
            .filter { it.uid == uid }
            .mapTo(ArrayList()) {
                d5.f_2(6, false)
                    .apply {
                        // A process reported without a name throws and aborts the whole list.
                        o = it.processName ?: throw NullPointerException("Null processName")
                        p = it.pid
                        q = it.importance
                        r = it.processName == processName
                    }.e()
            }
    }

    /**
     * Get the details of this process.
     */
    fun getCurrentProcess(context: Context): e8.u1_2 {
        val myPid = Process.myPid()
        val currentProcess =
            getSameUidProcesses(context).firstOrNull {
                (it as e8.u0_2).b == myPid
            }

        return currentProcess
            ?: d5.f_2(6, false)
                .apply {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The name source depends on API level: 33 and up, then 28 and up, and older
                    // versions get an empty string.
                    o =
                        if (sdkInt >= 33) {
                            Process.myProcessName()
                        } else if (sdkInt >= 28) {
                            Application.getProcessName().orEmpty()
                        } else {
                            ""
                        }
                    p = myPid

                    q = 0

                    r = false
                }.e()
    }
}

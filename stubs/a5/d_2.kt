// Stand-in for WorkManager's constraint controller (library internal): b tells whether a work
// spec has the constraint that this controller tracks.
package a5

import androidx.work.impl.model.WorkSpec

abstract class d_2 {
    abstract fun b(workSpec: WorkSpec): Boolean
}

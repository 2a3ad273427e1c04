// Stand-ins for WorkManager's internal database-path helpers (Api21Impl.getNoBackupFilesDir, DATABASE_EXTRA_FILES) and for merged Compose statics (the owner's focus transactions, Constraints(...)).
package workdb

import android.content.Context
import focus.FocusTarget
import focus.FocusTransactions
import geometry.ConstraintBits
import java.io.File

class NoBackupDirs {
    fun noBackupDir(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField
        val INSTANCE = NoBackupDirs()
    }
}

object WorkPaths {
    @JvmField
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}

object LayoutStatics {
    private val transactions = FocusTransactions()

    @JvmStatic
    fun focusTransactions(node: FocusTarget): FocusTransactions = transactions

    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintBits.pack(minWidth, maxWidth, minHeight, maxHeight)
}

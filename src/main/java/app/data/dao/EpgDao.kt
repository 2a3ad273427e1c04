package app.data.dao

import com.calveren.mp.data.model.EpgProgramEntity

/** The programme guide queries the app makes; EpgProgramDao runs them. */
abstract class EpgDao {
    /** Stores the programmes; each of their channels' stored programmes is replaced by them. */
    abstract suspend fun insertPrograms(programs: List<EpgProgramEntity>)

    abstract suspend fun queryPrograms(channelId: String, afterTime: Long): List<EpgProgramEntity>
}

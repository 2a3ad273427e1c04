package app.data.dao

import com.calveren.mp.data.model.EpgProgramEntity

/** The programme guide queries the app makes; EpgProgramDao runs them. */
abstract class EpgDao {
    abstract suspend fun insertPrograms(programs: List<EpgProgramEntity>)

    abstract suspend fun queryPrograms(channelId: String, afterTime: Long): List<EpgProgramEntity>
}

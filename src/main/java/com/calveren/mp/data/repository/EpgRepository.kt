package com.calveren.mp.data.repository

import app.data.dao.EpgProgramDao
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.EpgProgramEntity
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The programme guide as the player reads it: stored programmes, with the schedules prefetched. */
@Singleton
class EpgRepository @Inject constructor(val epgDao: EpgProgramDao) {

    private val schedules = ConcurrentHashMap<String, List<EpgProgramEntity>>()

    /** The programmes of [channelId] that have not ended, from the database. */
    suspend fun getSchedule(channelId: String): List<EpgProgramEntity> =
        epgDao.queryPrograms(channelId, System.currentTimeMillis()).also { schedules[channelId] = it }

    /** The programme on air now on [channelId], or null. */
    fun getCurrentProgram(channelId: String): Flow<EpgProgram?> = flow {
        val now = System.currentTimeMillis()
        val cached = schedules[channelId]?.takeIf { list -> list.any { it.end >= now } }
        val programs = cached ?: getSchedule(channelId)
        emit(programs.firstOrNull { it.start <= now && now < it.end }?.toDomain())
    }
}

package com.calveren.mp.data.repository

import com.calveren.mp.data.model.AppUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The update check's fetch, run as the block of withContext: hands on to AppUpdateFetcher. */
class UpdateFetchTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> AppUpdate? {
    override suspend fun invoke(scope: CoroutineScope): AppUpdate? = AppUpdateFetcher()()
}

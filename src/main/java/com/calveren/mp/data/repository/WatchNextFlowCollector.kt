package com.calveren.mp.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that TransformingFlow puts before [downstream]: it hands on the string stored in
 * each Preferences value, under the Watch Next list key for kind 0 (transform the
 * WatchNextRepository2) and under the key named by the transform String otherwise. Kind 4 hands
 * each constraints state of the work spec [transform] to the listener [downstream].
 */
class WatchNextFlowCollector(
    private val downstream: Any?,
    private val transform: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 4) {
            (downstream as OnConstraintsStateChangedListener).onConstraintsStateChanged(transform as WorkSpec, value as ConstraintsState)
            return
        }
        val key = when (kind) {
            0 -> (transform as WatchNextRepository2).watchNextListStore
            else -> stringPreferencesKey(transform as String)
        }
        (downstream as FlowCollector<String?>).emit((value as Preferences)[key])
    }
}

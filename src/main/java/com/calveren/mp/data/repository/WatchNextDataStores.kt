/*
 * Exposes the watch_next_prefs Preferences DataStore as a Context extension, so repositories share
 * one store instance.
 */
package com.calveren.mp.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.watchNextDataStore: DataStore<Preferences> by preferencesDataStore(name = "watch_next_prefs")

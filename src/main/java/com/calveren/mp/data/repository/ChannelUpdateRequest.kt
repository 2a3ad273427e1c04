package com.calveren.mp.data.repository

import androidx.datastore.preferences.core.Preferences

/** Where a list of Watch Next channels is stored. */
class ChannelUpdateRequest(val watchNextKey: Preferences.Key<String>)

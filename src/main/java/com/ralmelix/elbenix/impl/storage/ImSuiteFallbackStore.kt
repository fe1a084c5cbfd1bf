/*
 * Gives Context a file-private preferences DataStore; the preferencesDataStore delegate builds it
 * once and returns that instance afterward.
 */
package com.ralmelix.elbenix.impl.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.imSuiteFallbackStore: DataStore<Preferences> by preferencesDataStore(name = "")

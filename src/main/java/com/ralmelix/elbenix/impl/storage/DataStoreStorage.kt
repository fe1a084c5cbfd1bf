package com.ralmelix.elbenix.impl.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal class DataStoreStorage(private val dataStore: DataStore<Preferences>) : KeyValueStorage {
    /**
     * Blocks the caller; any edit failure is swallowed and surfaces only as false.
     */
    fun editBlocking(action: (MutablePreferences) -> Unit): Boolean = runBlocking {
        runCatching { dataStore.edit(action) }.isSuccess
    }

    /**
     * Null means read failure or a null result; callers cannot tell them apart.
     */
    fun <T> readBlocking(action: (Preferences) -> T): T? = runBlocking {
        runCatching { action(dataStore.data.first()) }.getOrNull()
    }

    /** The string stored under [key], or [defaultValue] when there is none. */
    override fun getString(key: String, defaultValue: String?): String? =
        readBlocking { it[stringPreferencesKey(key)] } ?: defaultValue

    /** Stores [value] under [key]; false if the edit failed. */
    override fun putString(key: String, value: String): Boolean =
        editBlocking { it[stringPreferencesKey(key)] = value }
}

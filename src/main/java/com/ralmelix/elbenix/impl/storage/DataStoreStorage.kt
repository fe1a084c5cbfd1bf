package com.ralmelix.elbenix.impl.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class DataStoreStorage(private val dataStore: DataStore<Preferences>) : KeyValueStorage {
    /**
     * The storage of [configQuery]'s namespace, as StorageService.getStorage builds it: every
     * storage of one namespace shares one preferences store (filesDir/datastore/ims_suite_<namespace>
     * .preferences_pb). [switchSupplier] (the service's switch supplier) is not used here.
     */
    constructor(
        application: Application,
        configQuery: ConfigQuery,
        @Suppress("UNUSED_PARAMETER") switchSupplier: Any?,
    ) : this(storeFor(application, configQuery.namespace))

    companion object {
        /** One preferences store per namespace, shared by all instances. */
        private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

        /** If another thread created the namespace's store first, its store wins and this one is dropped. */
        private fun storeFor(application: Application, namespace: String): DataStore<Preferences> =
            stores[namespace] ?: PreferenceDataStoreFactory.create(
                corruptionHandler = null,
                migrations = emptyList(),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { application.preferencesDataStoreFile("ims_suite_$namespace") },
            ).let { created -> stores.putIfAbsent(namespace, created) ?: created }
    }

    /**
     * Blocks the caller; any edit failure is swallowed and surfaces only as false.
     */
    fun editBlocking(action: MutablePreferences.() -> Unit): Boolean = runBlocking {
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
        editBlocking { this[stringPreferencesKey(key)] = value }
}

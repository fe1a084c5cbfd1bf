package com.ralmelix.elbenix.impl.im

import com.ralmelix.elbenix.impl.storage.KeyValueStorage

/**
 * Reads the stored referrer change count of the CPX storage (key "referChangeCount"); null when
 * none is stored or the stored text is no number.
 */
class StoredCountReader(private val storage: KeyValueStorage) : () -> Any? {
    override fun invoke(): Any? = storage.getString(KEY, null)?.toIntOrNull()

    companion object {
        const val KEY = "referChangeCount"
    }
}

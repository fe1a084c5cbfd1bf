package com.ebay.kr.mage.arch.data

/**
 * A [DataLoader] that may instead be written as [fetchData] (the key, and whether the data must
 * be fetched afresh rather than from a cache): each of the two hands on to the other, so a source
 * implements the one it was written with.
 */
interface KeyedDataLoader : DataLoader {
    suspend fun fetchData(key: Any, refresh: Boolean): Any? = load(key, !refresh)

    override suspend fun load(id: Any?, useChache: Boolean): Any? =
        fetchData(requireNotNull(id) { "A keyed source needs a key" }, !useChache)
}

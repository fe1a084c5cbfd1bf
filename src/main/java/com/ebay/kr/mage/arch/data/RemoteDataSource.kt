package com.ebay.kr.mage.arch.data

/**
 * A data source on the server, read after the local one misses: [fetchData] gives the response
 * for a request, or null when the fetch failed or brought nothing; [forceRefresh] asks to skip
 * any cache on the way.
 */
interface RemoteDataSource<K, R> {
    suspend fun fetchData(request: K, forceRefresh: Boolean): R?
}

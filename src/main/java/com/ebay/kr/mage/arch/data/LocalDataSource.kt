package com.ebay.kr.mage.arch.data

/**
 * A data source kept on the device, read before the remote one: [fetchData] gives the stored
 * response for a request (null on a miss, or when [fetchData]'s forceRefresh asks for the remote
 * data), and [insertData] stores a response fetched remotely.
 */
interface LocalDataSource<K, R> {
    suspend fun fetchData(request: K, forceRefresh: Boolean): R?

    suspend fun insertData(request: K, response: R)
}

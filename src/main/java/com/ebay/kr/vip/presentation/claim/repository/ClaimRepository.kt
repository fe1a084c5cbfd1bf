/*
 * Loads a claim response for a string key directly from the data source's API and passes it to the
 * base repository's success handling.
 */
package com.ebay.kr.vip.presentation.claim.repository

import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.MageRepository
import vip.claim.ClaimResponse

class ClaimRepository(dataSource: ClaimDataSource) : MageRepository<String, ClaimResponse>(dataSource) {
    override suspend fun fetchData(
        key: String,
        flush: Boolean,
        refresh: Boolean,
        fetchCall: suspend (ClaimResponse) -> Unit
    ) {
        // A failure in either the API call or the success handling is rethrown as a FetchException
        // carrying only the original message.
        runCatching {
            val response = (dataSource as ClaimDataSource).api.getClaim(key)
            handleFetchSuccess(response, flush, refresh, fetchCall)
        }.onFailure { exception ->
            throw FetchException(exception.message)
        }
    }
}

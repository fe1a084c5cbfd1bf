package com.ebay.kr.main.domain.search.search.repository

import app.api.result.PdsApiResult
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import app.search.PdsDataParam
import retrofit2.HttpException

/**
 * Remote data source
 */
class SearchRemoteDataSource(
    private val resultRepository: SrpApi,
    private val searchApi: SearchKeywordService
) {
    suspend fun deleteKeywords(list: List<PdsDataParam?>): PdsApiResult<*>? {
        val response = searchApi.deleteKeywords(list)
        // A non-success status throws HttpException. A successful reply can still return a null
        // body.
        return if (response.raw().isSuccessful) {
            response.body()
        } else throw HttpException(response)
    }
}

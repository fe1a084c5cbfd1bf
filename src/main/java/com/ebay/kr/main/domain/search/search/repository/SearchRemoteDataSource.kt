package com.ebay.kr.main.domain.search.search.repository

import app.api.result.PdsApiResult
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import app.search.PdsDataParam
import app.search.AutoCompleteRequest
import app.search.AutoCompleteResult
import app.search.RecentKeywordListItem
import app.search.SearchKeywordLayer
import app.search.SearchKeywordLayerRequestBody
import app.web.WebPageResponse
import retrofit2.HttpException
import retrofit2.await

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

    /** Whether recent keywords are saved (the member's setting). */
    suspend fun getKeywordSaveOnOff(): Boolean = searchApi.getKeywordOnOff().await()

    /** Turns saving recent keywords "on" or "off". */
    suspend fun setKeywordSaveOnOff(onoff: String): PdsApiResult<Any?> = searchApi.setKeywordOnOff(onoff).await()

    /** Keyword suggestions; the parameters that have no value are left out of the query. */
    suspend fun search(params: Map<String, String?>, body: AutoCompleteRequest): AutoCompleteResult =
        resultRepository.searchKeywordAutocomplete(
            params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            body
        )

    /** The saved recent keywords: those the keyword layer carries (no page spm, as a null tpid sends). */
    suspend fun getRecentKeywords(): RecentKeywordListItem =
        RecentKeywordListItem(resultRepository.fetchFavoriteKeywordsAndBanner("", SearchKeywordLayerRequestBody())?.recentKeywords)

    suspend fun addCategoryCode(body: PdsDataParam): PdsApiResult<Any?> = searchApi.addKeywords(body).await()

    suspend fun addKeyword(body: PdsDataParam): PdsApiResult<Any?> = searchApi.addKeywords(body).await()

    suspend fun getSearchKeywordLayer(spm: String, body: SearchKeywordLayerRequestBody): SearchKeywordLayer? =
        resultRepository.fetchFavoriteKeywordsAndBanner(spm, body)

    suspend fun fetchUrl(url: String): WebPageResponse = resultRepository.fetchByUrl(url)
}

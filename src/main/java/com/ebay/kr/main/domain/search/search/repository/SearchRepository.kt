/*
 * Wraps a remote data source for search features: the keyword-save toggle, autocomplete, recent
 * keywords, keyword and category history, the keyword layer and fetching a URL. Each call runs
 * inside withContext, so callers never block their own thread. Reads and the toggle use the IO
 * dispatcher, while history adds and deletes use the default dispatcher. Only the toggle setter
 * and the delete map FetchException to false, and the other calls catch nothing.
 */
package com.ebay.kr.main.domain.search.search.repository

import com.ebay.kr.main.domain.search.search.data.DataType
import com.ebay.kr.mage.api.FetchException
import kotlinx.coroutines.withContext
import app.search.AutoCompleteRequest
import app.search.AutoCompleteResult
import app.search.PdsDataParam
import app.search.RecentKeywordListItem
import app.search.SearchKeywordLayer
import app.search.SearchKeywordLayerRequestBody
import javax.inject.Inject
import javax.inject.Singleton
import com.ebay.kr.mage.concurrent.AppDispatchers

/**
 * A single shared instance, whose only state is the injected data source.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val dataSource: SearchRemoteDataSource,
) {
    suspend fun getKeywordSaveOnOff() = withContext(AppDispatchers.ioDispatcher) {
        dataSource.getKeywordSaveOnOff()
    }

    suspend fun getAutoCompleteKeywords(
        params: Map<String, String?>,
        body: AutoCompleteRequest,
    ): AutoCompleteResult = withContext(AppDispatchers.ioDispatcher) {
        dataSource.search(params, body)
    }

    suspend fun getRecentKeywords(): RecentKeywordListItem = withContext(AppDispatchers.ioDispatcher) {
        dataSource.getRecentKeywords()
    }

    suspend fun setKeywordSaveOnOff(onoff: String): Boolean =
        withContext(AppDispatchers.ioDispatcher) {
            // Gives true only when the call finishes without FetchException, and any other
            // exception type still reaches the caller.
            try {
                dataSource.setKeywordSaveOnOff(onoff)
                true
            } catch (e: FetchException) {
                false
            }
        }

    /** Turns the saving of searched keywords "on" or "off" ([setKeywordSaveOnOff]); false when the server refused. */
    suspend fun updateAutoSave(onoff: String): Boolean = setKeywordSaveOnOff(onoff)

    // Reports success whether or not a code was given; the response is not inspected.
    suspend fun addCategoryCode(categoryCode: String?) = withContext(AppDispatchers.defaultDispatcher) {
        // A null code skips the request, but an empty string is still sent, unlike in addKeyword.
        return@withContext categoryCode?.let { code ->
            val body = PdsDataParam().apply {
                htype = DataType.CATEGORY.type
                hinfo = code
            }
            dataSource.addCategoryCode(body)
            true
        } ?: true
    }

    // Reports success whether or not a keyword was given; the response is not inspected.
    suspend fun addKeyword(keyword: String?) = withContext(AppDispatchers.defaultDispatcher) {
        // An empty keyword is also treated like null, so it returns true and sends no request.
        return@withContext keyword?.let { code ->
            if(code.isEmpty()) true
            else {
                val body = PdsDataParam().apply {
                    htype = DataType.KEYWORD.type
                    this.hinfo = code
                }
                dataSource.addKeyword(body)
                true
            }
        } ?: true
    }

    suspend fun deleteKeywords(param: List<PdsDataParam>) = withContext(AppDispatchers.defaultDispatcher) {
        // An empty list is passed to the data source unchanged.
        try {
            dataSource.deleteKeywords(param)
            true
        } catch (e: FetchException) {
            false
        }
    }

    /** The keyword layer for the page [query] names; [params] travel as its spm data. */
    suspend fun getSearchKeywordLayer(query: String, params: Map<String, Any?>?): SearchKeywordLayer?  = withContext(AppDispatchers.ioDispatcher) {
        // Drops null values and stringifies the rest, so a map of a to 1 and b to null becomes a
        // to "1", and a null map yields a null field.
        dataSource.getSearchKeywordLayer(query, SearchKeywordLayerRequestBody(params?.filterValues { it != null }?.mapValues { it.value.toString() }))
    }

    suspend fun getABTestVariation(url: String) =
        withContext(AppDispatchers.ioDispatcher) {
            // Returns the fetched result unchanged and lets any failure propagate.
            dataSource.fetchUrl(url)
        }
}

package com.ebay.kr.main.domain.search.search.repository

import com.ebay.kr.main.domain.search.search.data.DataType
import com.ebay.kr.mage.api.FetchException
import kotlinx.coroutines.withContext
import searchmodel.AutoCompleteResponse
import searchmodel.RecentKeywordList
import searchmodel.SearchKeyword
import searchmodel.SearchKeywordLayer
import searchmodel.SearchRequestBody
import O5.a_2
import O5.f_2
import com.ebay.kr.mage.concurrent.AppDispatchers

@f_2
class SearchRepository @a_2 constructor(
    private val dataSource: SearchRemoteDataSource,
) {
    suspend fun getKeywordSaveOnOff() = withContext(AppDispatchers.io()) {
        dataSource.getKeywordSaveOnOff()
    }

    suspend fun getAutoCompleteKeywords(
        params: Map<String, String?>,
        body: SearchRequestBody,
    ): AutoCompleteResponse = withContext(AppDispatchers.io()) {
        dataSource.search(params, body)
    }

    suspend fun getRecentKeywords(): RecentKeywordList = withContext(AppDispatchers.io()) {
        dataSource.getRecentKeywords()
    }

    suspend fun setKeywordSaveOnOff(onoff: String): Boolean =
        withContext(AppDispatchers.io()) {
            // Only FetchException is turned into false. Any other exception still reaches the
            // caller.
            try {
                dataSource.setKeywordSaveOnOff(onoff)
                true
            } catch (e: FetchException) {
                false
            }
        }

    // Reports success whether or not a code was given; the response is not inspected.
    suspend fun addCategoryCode(categoryCode: String?) = withContext(AppDispatchers.default()) {
        // Only a null code skips the request; an empty code is still sent. Exceptions from
        // addCategoryCode reach the caller because nothing catches them here.
        return@withContext categoryCode?.let { code ->
            val body = SearchKeyword().apply {
                type = DataType.CATEGORY.type
                keyword = code
            }
            dataSource.addCategoryCode(body)
            true
        } ?: true
    }

    // Reports success whether or not a keyword was given; the response is not inspected.
    suspend fun addKeyword(keyword: String?) = withContext(AppDispatchers.default()) {
        // Null and empty keywords both return true without making a request. If addKeyword fails,
        // the exception reaches the caller instead of a false result.
        return@withContext keyword?.let { code ->
            if(code.isEmpty()) true
            else {
                val body = SearchKeyword().apply {
                    type = DataType.KEYWORD.type
                    this.keyword = code
                }
                dataSource.addKeyword(body)
                true
            }
        } ?: true
    }

    suspend fun deleteKeywords(param: ArrayList<SearchKeyword>) = withContext(AppDispatchers.default()) {
        // Same contract as setKeywordSaveOnOff: FetchException gives false, and other exceptions
        // reach the caller.
        try {
            dataSource.deleteKeywords(param)
            true
        } catch (e: FetchException) {
            false
        }
    }

    suspend fun getSearchKeywordLayer(): SearchKeywordLayer  = withContext(AppDispatchers.io()) {
        dataSource.getSearchKeywordLayer()
    }

    suspend fun getABTestVariation(url: String) =
        withContext(AppDispatchers.io()) {
            // The url is passed on unchanged, so the caller decides its format.
            dataSource.fetchUrl(url)
        }
}

/*
 * Singleton-scoped repository that forwards hot-keyword and suggestion lookups to
 * WelmeTecSearchDatasource, wrapping each in repositoryCall.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import javax.inject.Singleton
import com.ebay.kr.mage.arch.data.repositoryCall
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel
import javax.inject.Inject

@Singleton
class WelmeTecSearchRepository @Inject constructor(
    private val datasource: WelmeTecSearchDatasource
) {
    suspend fun getHotKeywords(): ArrayList<WelmeTecHotKeywordModel>? {
        return repositoryCall { datasource.getHotKeywords() }
    }

    /**
     * Two wrappers apply here: dataSourceCall inside the data source, then repositoryCall around
     * it.
     */
    suspend fun getSuggestionKeywords(keyword: String): ArrayList<WelmeTecAutoCompleteModel>? {
        return repositoryCall { datasource.getSuggestionKeywords(keyword) }
    }
}

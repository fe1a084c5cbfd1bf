package com.ebay.kr.ralmelix.welmetec.repository

import B1.j
import com.ebay.kr.mage.arch.data.repositoryCall
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel
import g2.a_2

@j
class WelmeTecSearchRepository @a_2 constructor(
    private val datasource: WelmeTecSearchDatasource
) {
    /**
     * The datasource yields an empty list, so no server hot keywords reach callers here.
     */
    suspend fun getHotKeywords(): ArrayList<WelmeTecHotKeywordModel>? {
        return repositoryCall { datasource.getHotKeywords() }
    }

    suspend fun getSuggestionKeywords(keyword: String): ArrayList<WelmeTecAutoCompleteModel>? {
        return repositoryCall { datasource.getSuggestionKeywords(keyword) }
    }
}

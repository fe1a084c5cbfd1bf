/*
 * Supplies search keyword data to the repository, fetching suggestions through
 * WelmeTecSearchFluxService inside dataSourceCall.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import com.ebay.kr.mage.arch.data.dataSourceCall
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel
import javax.inject.Inject

class WelmeTecSearchDatasource @Inject constructor(
    private val fluxService: WelmeTecSearchFluxService
) {
    /**
     * Makes no request; each call returns a new empty list.
     */
    fun getHotKeywords(): ArrayList<WelmeTecHotKeywordModel> {
        return arrayListOf()
    }

    suspend fun getSuggestionKeywords(keyword: String): ArrayList<WelmeTecAutoCompleteModel>? {
        return dataSourceCall { fluxService.getSuggestionKeywords(keyword) }
    }
}

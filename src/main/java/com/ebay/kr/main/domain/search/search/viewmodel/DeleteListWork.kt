/*
 * Deletes a keyword list through the repository and reloads recent keywords, posting
 * deleteKeywordsFailed on any failure; unlike deleteKeywordsWork it leaves the selection
 * untouched.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import keyword.SearchKeyword
import com.ebay.kr.main.domain.search.search.event.SearchEvents

internal suspend fun deleteListWork(deleteList: ArrayList<SearchKeyword>, model: SearchViewModel) {
    // An empty list skips both the repository call and the reload.
    if (deleteList.isEmpty()) {
        return
    }
    val isSuccess = try {
        model.repository.deleteKeywords(deleteList)
    } catch (e: Exception) {
        model.postEvent(SearchEvents.deleteKeywordsFailed())
        return
    }
    try {
        if (!isSuccess) {
            model.postEvent(SearchEvents.deleteKeywordsFailed())
        }
        model.loadRecentKeywords()
    } catch (e: Exception) {
        model.postEvent(SearchEvents.deleteKeywordsFailed())
    }
}

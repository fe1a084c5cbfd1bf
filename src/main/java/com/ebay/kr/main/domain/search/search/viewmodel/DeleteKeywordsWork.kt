/*
 * Deletes the given keywords through the repository, then clears the selection and reloads recent
 * keywords; failures post deleteKeywordsFailed.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import keyword.SearchKeyword
import com.ebay.kr.main.domain.search.search.event.SearchEvents

internal suspend fun deleteKeywordsWork(keywords: ArrayList<SearchKeyword>?, model: SearchViewModel) {
    // A null list does nothing at all.
    val keywordList = keywords ?: return
    val isSuccess = try {
        model.repository.deleteKeywords(keywordList)
    } catch (e: Exception) {
        model.postEvent(SearchEvents.deleteKeywordsFailed())
        // A thrown delete returns here, so the selection is kept and nothing is reloaded.
        return
    }
    try {
        // A false result posts the event but still clears the selection and reloads.
        if (!isSuccess) {
            model.postEvent(SearchEvents.deleteKeywordsFailed())
        }
        model.getSelectedKeywords().clear()
        model.loadRecentKeywords()
    } catch (e: Exception) {
        model.postEvent(SearchEvents.deleteKeywordsFailed())
    }
}

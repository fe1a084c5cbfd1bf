/*
 * Saves a keyword through the repository only while keyword saving is on; exceptions are
 * swallowed.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

internal suspend fun addKeywordWork(model: SearchViewModel, keyword: String) {
    try {
        if (model.isKeywordSaveOn()) {
            model.repository.addKeyword(keyword)
        }
    } catch (e: Exception) {
        // A failed save is ignored.
    }
}

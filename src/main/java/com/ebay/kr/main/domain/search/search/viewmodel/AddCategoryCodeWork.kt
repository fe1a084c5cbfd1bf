/*
 * Saves a category code through the repository; any exception is swallowed, never rethrown.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

internal suspend fun addCategoryCodeWork(model: SearchViewModel, categoryCode: String) {
    try {
        model.repository.addCategoryCode(categoryCode)
    } catch (e: Exception) {
        // A failed save is ignored.
    }
}

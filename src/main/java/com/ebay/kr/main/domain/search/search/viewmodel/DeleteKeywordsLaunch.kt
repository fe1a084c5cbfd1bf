/*
 * Runs deleteKeywordsWork in the given scope's coroutine context, suspending the caller until the
 * deletion and reload finish.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import keyword.SearchKeyword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun deleteKeywordsLaunch(scope: CoroutineScope, keywords: ArrayList<SearchKeyword>?, model: SearchViewModel) {
    withContext(scope.coroutineContext) {
        deleteKeywordsWork(keywords, model)
    }
}

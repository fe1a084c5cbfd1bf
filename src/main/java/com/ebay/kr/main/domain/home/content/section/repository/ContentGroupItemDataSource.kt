package com.ebay.kr.main.domain.home.content.section.repository

import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.mage.arch.data.CacheContract
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext

class ContentGroupItemDataSource(private val mainApi: MainApi) : CacheContract {

    override suspend fun load(key: Any?, forceRefresh: Boolean): Any? {
        // A null or non-String key fails this cast and throws.
        val groupKey = key as String
        // The network call always runs on the default dispatcher, whatever the caller's context.
        return withContext(AppCoroutines.ioDispatcher) { mainApi.fetchContentGroupItem(groupKey) }
    }
}

package com.ebay.kr.main.domain.section.repository

import app.shared.ClickTracker
import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.mage.arch.data.CacheContract
import sectionmapper.toClickTracker

class SectionRemoteDataSource(
    private val repository: MainApi,
) : CacheContract {
    /**
     * The key carries no data.
     */
    override suspend fun load(key: Any?, forceFetch: Boolean): List<ClickTracker>? = key.let {
        fetchData(forceFetch)
    }

    // Any failure while fetching or mapping yields null
    suspend fun fetchData(forceFetch: Boolean): List<ClickTracker>? = runCatching {
        // A missing section list returns null, the same as a failure, not an empty list.
        repository.getNaSections().sectionList?.map { it.toClickTracker() }
    }.getOrNull()
}

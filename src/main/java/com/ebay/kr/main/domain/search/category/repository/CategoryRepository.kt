/*
 * Supplies category data in two ways. The keyed fetch inherited from MageRepository is handed
 * straight to the base class. A direct read from the data source runs inside withContext on the
 * default dispatcher, so the call leaves the caller's dispatcher while it runs.
 */
package com.ebay.kr.main.domain.search.category.repository

import category.CategoryData
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class CategoryRepository @Inject constructor(
    override val dataSource: CategoryDataSource
) : MageRepository<String, CategoryData>(dataSource) {

    override suspend fun fetchData(
        request: String,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (CategoryData) -> Unit
    ) {
        // The override only delegates, so forceRefresh and forceRequestDataSource mean exactly
        // what the base class makes of them.
        super.fetchData(request, forceRefresh, forceRequestDataSource, onSuccess)
    }

    suspend fun getCppCategoryData(): CategoryData =
        withContext(AppDispatchers.defaultDispatcher) { dataSource.fetchCategoryData() }

    /** Same as [getCppCategoryData], under the name the category view model calls. */
    suspend fun fetchCppCategoryData(): CategoryData = getCppCategoryData()
}

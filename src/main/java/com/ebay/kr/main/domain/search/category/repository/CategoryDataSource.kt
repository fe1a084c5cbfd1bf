package com.ebay.kr.main.domain.search.category.repository

import app.category.CategoryApi
import category.CategoryData
import com.ebay.kr.mage.arch.data.CacheContract
import javax.inject.Inject

/**
 * The CPP category list's source for [CategoryRepository]: every load asks the category API for
 * the whole list (the key and the cache flag do not narrow it).
 */
class CategoryDataSource @Inject constructor(private val api: CategoryApi) : CacheContract<String, CategoryData> {

    /** The whole category list from the API. */
    suspend fun fetchCategoryData(): CategoryData = api.fetchCategories()

    override suspend fun load(id: Any?, useChache: Boolean): Any? = fetchCategoryData()
}

/*
 * A cache loader that ignores both the key and forceFetch, so every load calls the category API
 * again.
 */
package app.category

import com.ebay.kr.mage.arch.data.CacheContract

class CategoryFetcher(
    val api: CategoryApi,
) : CacheContract<Any?, Any?> {
    override suspend fun load(
        key: Any?,
        forceFetch: Boolean
    ): Any? {
        return api.fetchCategories()
    }
}

/*
 * Loads category data and keeps it in a cache shared by every instance of this view model.
 * getCppCategoryData either copies the cached value into categoryData right away, or starts a
 * coroutine on the default dispatcher that fetches from the repository and stores the result both
 * on the instance and in the cache. createList turns a CategoryData's items into list items.
 * onCleared cancels job and empties the event LiveData and the selected id set.
 */
package com.ebay.kr.main.domain.search.category.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.main.domain.search.category.repository.CategoryRepository
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.setValueSafe
import com.ebay.kr.mage.concurrent.AppDispatchers
import cppcategory.CategoryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CPPCategoryViewModel @Inject constructor(private val categoryRepository: CategoryRepository) : MageViewModel<String, CategoryData>(categoryRepository) {

    val selectedCategoryIds: HashSet<Int> = HashSet()

    val categoryEvents = MutableLiveData<SrpEvent>()

    companion object {
        // Lives in the companion, so it outlives any one view model; onCleared never resets it, so
        // after the first successful fetch no later call reaches the repository.
        private var cachedCategoryData: CategoryData? = null
    }

    var categoryData: CategoryData? = null

    override suspend fun createList(data: CategoryData?): List<ListItem<*>> {
        val items = mutableListOf<ListItem<*>>()
        // Null data and null items both give an empty list rather than an error.
        items.addAll(data?.items ?: listOf())
        return items
    }

    fun getCppCategoryData() {
        // On a cache hit categoryData is set at once, on the calling thread; on a miss it is set
        // later, from the background coroutine.
        if(cachedCategoryData != null) {
            categoryData = cachedCategoryData
        } else {
            CoroutineScope(AppDispatchers.defaultDispatcher).launch {
                withContext(coroutineContext) {
                    try {
                        // The cache is written only after a fetch succeeds, so a failed call
                        // leaves it null and the next call tries again.
                        categoryData = categoryRepository.fetchCppCategoryData()
                        cachedCategoryData = categoryData
                    } catch(e: Exception) {
                        // on failure the previous data is kept
                    }

                }
            }
        }
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
        categoryEvents.setValueSafe(null)
        selectedCategoryIds.clear()
    }
}

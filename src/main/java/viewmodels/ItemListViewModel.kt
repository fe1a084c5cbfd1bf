package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import app.category.CachedDataSource
import app.category.model.CPPCategoryList
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.updateValue

class ItemListViewModel(
    dataSource: CachedDataSource
)  : MageViewModel<Any?, Any?>(dataSource) {

    var item: CPPCategoryList? = null
    val liveData = MutableLiveData<String?>()

    val seenItems = HashSet<Any>()

    /** The search or link a category row asks for (app.click.ActionClickListener 11), as an SrpEvent. */
    val searchEvent = MutableLiveData<Any?>()

    /** The A/B test value the categories were last asked for; null until the first load. */
    val abTestLiveData = MutableLiveData<String?>()

    /** The last category list loaded ([item]), read by the category screen as this LiveData's value. */
    val categoryLiveData: LiveData<CPPCategoryList?> = object : LiveData<CPPCategoryList?>() {
        override fun getValue(): CPPCategoryList? = item
    }

    /** Loads the category list for the A/B test value [abTest]; [forcefully] skips the cache. */
    fun loadCategories(abTest: String, forcefully: Boolean) {
        abTestLiveData.updateValue(abTest)
        fetchData(abTest, forcefully)
    }

    /**
     * Shows the loaded categories ([item]) again after the selection changed (the category list's
     * click): posts them to stateLiveData, whose observer refreshes the category screen.
     */
    fun load() {
        stateLiveData.value = item
    }

    /**
     * A null value or a null category list yields an empty list; a non-CPPCategoryList value
     * throws ClassCastException.
     */
    override fun fetchPage(data: Any?): List<Any> {
        val categoryList = mutableListOf<Any>()
        categoryList.addAll((data as CPPCategoryList?)?.categoryList ?: emptyList())
        return categoryList
    }

    override suspend fun onFetchDataSuccess(
        key: Any?,
        value: Any?,
        result: MutableLiveData<FetchEvent>
    ) {
        // Keeps the last successful value readable through item.
        this.item = value as CPPCategoryList?
        super.onFetchDataSuccess(key, value, result)
        // Shown as load() shows them: the category screen refreshes and lists them (stateMap).
        stateLiveData.postValue(value)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any in-flight load so it cannot deliver after the model is cleared.
        scope.cancel(null)
        liveData.updateValue(null)
        seenItems.clear()
    }
}

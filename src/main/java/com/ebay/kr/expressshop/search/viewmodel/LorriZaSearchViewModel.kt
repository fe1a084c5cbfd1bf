/*
 * Connects a search screen to ExpressShopSearchRepository and sends one-shot events back to that
 * screen. Each user action launches a coroutine in viewModelScope that calls the repository first.
 * Most actions then call fetchData(Unit) to rebuild the list, and createList passes the result
 * through. Events go into one MutableLiveData, which getMessages() and messages both expose.
 */
package com.ebay.kr.expressshop.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ebay.kr.expressshop.search.repository.ExpressShopSearchRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LorriZaSearchViewModel @Inject constructor(
    override val repository: ExpressShopSearchRepository
) : BaseListViewModel<Unit, List<ListItem<*>>>(repository) {

    // One-shot events posted to the screen through getMessages().
    sealed interface SearchEvent {
        class CategoryKeywordChanged(
            val keyword: String,
            val position: Int,
            val categoryCode: String?
        ) : SearchEvent

        class CategoryKeywordSelected(
            val keyword: String,
            val position: Int,
            val categoryCode: String?
        ) : SearchEvent

        class KeywordSelected(
            val keyword: String,
            val position: Int
        ) : SearchEvent
    }

    /**
     * Each event is wrapped in Event before being posted to this single backing store.
     */
    private val messageLiveData = MutableLiveData<Event<SearchEvent>>()

    /**
     * Unlike the keyword and filter actions, this does not call fetchData afterwards.
     */
    fun loadSuggestions(keyword: String) = viewModelScope.launch {
        repository.loadSuggestions(keyword)
    }

    override suspend fun createList(data: List<ListItem<*>>?): List<ListItem<*>> {
        // A null result becomes an empty list, so the screen never receives null.
        return data ?: listOf()
    }

    fun applyKeyword(keyword: String) = viewModelScope.launch {
        // The refetch comes after this call returns, in order, within the same coroutine.
        repository.applyKeyword(keyword)
        fetchData(Unit)
    }

    fun refreshData() = viewModelScope.launch {
        repository.refresh()
        fetchData(Unit)
    }

    fun clearHistory() = viewModelScope.launch {
        // The list is not refetched after the history is cleared.
        repository.clearHistory()
    }

    fun getMessages(): LiveData<Event<SearchEvent>> {
        return messageLiveData
    }

    /** The screen's events ([getMessages]) as a property, as the fragment reads them. */
    @get:JvmName("messagesLiveData")
    val messages: LiveData<Event<SearchEvent>>
        get() = messageLiveData

    fun setFilterEnabled(isEnabled: Boolean) = viewModelScope.launch {
        repository.setFilterEnabled(isEnabled)
        fetchData(Unit)
    }

    fun postEvent(message: SearchEvent) {
        // postValue works from any thread, but LiveData delivers only the latest of several values
        // posted before the main thread runs.
        messageLiveData.postValue(Event(message))
    }

    fun removeKeyword(keyword: String) = viewModelScope.launch {
        repository.removeKeyword(keyword)
        fetchData(Unit)
    }
}

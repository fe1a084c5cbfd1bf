/*
 * Supplies the best tab's page and its favorite actions. fetchPage turns a fetched best result
 * into the display list, or into an error list when the result is null. The add and delete methods
 * run the shared favorite request with this view model on its coroutine scope.
 */
package com.ebay.kr.syrotro.corner.tabs.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.DefaultDataSource
import app.home.model.OptionDiffCallback
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestResult
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import kotlinx.coroutines.launch

class CornerBestViewModel(
    val source: DefaultDataSource
) : MageViewModel<Any?, Any?>(source) {

    val bestItems = MutableLiveData<Any?>()

    override fun fetchPage(data: Any?): Any {
        // Precondition: the fetched data is a CornerBestResult or null; any other type throws
        // ClassCastException here.
        val result = data as CornerBestResult?
        return result?.toDisplayList() ?: createErrorItems()
    }

    fun addFavoriteItem(
        itemNo: String,
        itemRequestRef: Function0<Any?>,
        listener: Function1<Throwable, *>,
        addFavoriteUrlProvider: Function0<*>,
        onComplete: Function0<Any?>
    ) {
        // The request runs in viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch {
            app.home.ui.BaseViewModel.addFavoriteItemRequest(
                addFavoriteUrlProvider, this@CornerBestViewModel, itemNo, itemRequestRef, listener, onComplete
            )
        }
    }

    fun deleteFavoriteItem(
        itemNo: String,
        itemRequestRef: Function0<Any?>,
        listener: Function1<Throwable, *>,
        deleteFavoriteUrlProvider: Function0<*>,
        onComplete: Function0<Any?>
    ) {
        viewModelScope.launch {
            app.home.ui.BaseViewModel.deleteFavoriteItemRequest(
                deleteFavoriteUrlProvider, this@CornerBestViewModel, itemNo, itemRequestRef, listener, onComplete
            )
        }
    }

    companion object {

        @JvmStatic
        fun createErrorItems(): ArrayList<Any> {
            // The error row comes first and an OptionDiffCallback last, the same two-entry shape
            // the timetable uses for its no-schedule list.
            val item = CornerBestItem().apply {
                type = CornerBestItem.Type.Error
            }
            return arrayListOf(
                item,
                OptionDiffCallback()
            )
        }
    }
}

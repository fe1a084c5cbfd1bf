package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.arch.event.FetchStatus

/**
 * Marks the data models that list view data may carry along (ViewDataBase.dataModel): the data a
 * model holds and the state of the fetch that brings it, which a [DataState] takes as they are now
 * (AppUiUtils.createDataState).
 */
interface DataModel {
    fun getData(): Any?

    fun getStatus(): FetchStatus?
}

package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.main.domain.search.result.data.UxElement

/**
 * The dynamic filter chips' click elements by the chip's unique id, and the filter id of the chip
 * selected last, kept across result reloads.
 */
class DynamicFilterCache {
    val uxElementMap: MutableMap<String?, UxElement> = HashMap()

    var selectedId: String? = null
        private set

    fun select(filterId: String?) {
        selectedId = filterId
    }
}

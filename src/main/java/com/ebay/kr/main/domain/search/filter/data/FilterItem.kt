package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.UxElement

/**
 * A row of the search result list as the list's filters and the impression logger see it: its
 * design name (the module it came from) and the exposure it reports when shown.
 */
interface FilterItem<T> : ListItem<T> {
    val designName: String?
        get() = null

    val exposure: AUTData?
        get() = null

    /** The element a click on the row opens; none unless the row has one. */
    val uxElement: UxElement?
        get() = null

    /** A row is logged when it carries exposure data. */
    fun isLoggable(): Boolean = exposure != null

    fun isClickLoggable(): Boolean = isLoggable()

    fun isImpressionLoggable(): Boolean = isLoggable()

    fun isPrimary(): Boolean = false

    /** The row's position in the list; -1 while it has none. */
    fun getPosition(): Int = -1

    fun getSectionName(): String? = designName
}

package com.ebay.kr.syrotro.corner.tabs.data

/**
 * The home-shopping corner's tabs and which of them shows (corner.CornerTabsFragment): when the
 * corner's tooltip hides (app.adapter.DispatchAdapter kind 4) the shown tab is refreshed.
 */
class CornerTabData {
    /** A page of the corner's tabs that can reload its content. */
    fun interface Tab {
        fun refresh()
    }

    /** The tabs, in the order the corner shows them. */
    val tabs: MutableList<Tab> = mutableListOf()

    /** The index of the tab that shows. */
    var currentIndex: Int = 0

    /** The tab that shows, or null when there is none at [currentIndex]. */
    fun getCurrentTab(): Tab? = tabs.getOrNull(currentIndex)
}

package com.ebay.kr.main.domain.search.search.viewmodel

/**
 * An image search has started in [mode] (SearchImageViewModel.searchMode, e.g.
 * SearchImageViewModel.SEARCH_MODE_OBJECT for a detected object's region); the view model sends it
 * to the screen through sendEvent.
 */
data class SearchEvent(val mode: Int)

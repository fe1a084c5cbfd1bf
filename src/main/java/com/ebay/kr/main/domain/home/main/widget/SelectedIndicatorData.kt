package com.ebay.kr.main.domain.home.main.widget

/**
 * The colour is kept as a nullable string. The index is not range-checked here.
 */
data class SelectedIndicatorData(val index: Int, val unselectedTabColor: String?)

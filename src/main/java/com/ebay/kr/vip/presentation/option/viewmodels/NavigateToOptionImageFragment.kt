/*
 * Bundles a list, a start index, a page-indicator flag and a goods code into one navigation value.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

data class NavigateToOptionImageFragment(
    val list: List<Any>,
    val startIndex: Int,
    val isPageIndicatorVisible: Boolean,
    val goodsCode: String,
)

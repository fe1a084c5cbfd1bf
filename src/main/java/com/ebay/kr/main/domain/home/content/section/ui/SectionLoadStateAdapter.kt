package com.ebay.kr.main.domain.home.content.section.ui

/**
 * The load-state adapter of the section lists under the name SearchResultFragment gives it: the
 * view type picks the row (1: the search result's lottie row over a FragmentViewSupplier).
 */
typealias SectionLoadStateAdapter = SectionPagingAdapter

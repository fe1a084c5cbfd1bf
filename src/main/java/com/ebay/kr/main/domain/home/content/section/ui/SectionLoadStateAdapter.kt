package com.ebay.kr.main.domain.home.content.section.ui

/**
 * The load-state adapter of the section lists under the name SearchResultFragment gives it: a
 * SectionPagingAdapter whose view type picks the row (1: the search result's lottie row, whose
 * [retry] is the FragmentViewSupplier that refreshes the list).
 */
@Suppress("FunctionName")
fun SectionLoadStateAdapter(retry: () -> Unit, viewType: Int): SectionPagingAdapter =
    SectionPagingAdapter(retry, viewType)

package com.ebay.kr.ralmelix.feature.vip.composable

/**
 * The image search result's sections (the pages SearchImageViewModel.pageState holds), as the merged
 * compose dispatcher's kind 12 hands them to SearchImageResultScreenKt.SearchImageResultContent.
 */
typealias SectionList = List<com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker>

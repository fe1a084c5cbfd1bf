package com.ebay.kr.main.domain.search.search.ui

import com.ebay.kr.mage.common.extension.updateValue
import kotlinx.coroutines.delay

internal suspend fun SearchFragment.syncKeyword(
    keyword: String
) {
    // Waits 100 ms before posting the keyword to the keyword LiveData.
    delay(100L)
    viewModel.keywordLiveData.updateValue(keyword)
}

package com.ebay.kr.main.domain.search.search.ui

import com.taobao.analysis.v3.b_2
import kotlinx.coroutines.delay

internal suspend fun SearchFragment.syncKeyword(
    keyword: String
) {
    // Waits 100 ms before posting the keyword to the keyword LiveData.
    delay(100L)
    b_2.h(viewModel.keywordLiveData, keyword)
}

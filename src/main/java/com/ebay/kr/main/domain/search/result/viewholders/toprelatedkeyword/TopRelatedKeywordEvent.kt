package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import android.view.View
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.data.SearchResultModule

/** What the top related keyword row tells its receiver. */
sealed class TopRelatedKeywordEvent<T>(override val state: T) : intent.ActionTracker.ViewIntent<T> {
    /** A tap on a keyword chip: the row's module, the row's view and the keyword's element. */
    class Click(
        val module: SearchResultModule,
        val view: View,
        val keyword: SearchResultItem,
    ) : TopRelatedKeywordEvent<SearchResultItem>(keyword)
}

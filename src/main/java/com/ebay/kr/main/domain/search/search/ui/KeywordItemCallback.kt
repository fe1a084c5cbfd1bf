package com.ebay.kr.main.domain.search.search.ui

/**
 * The row factory KeywordFragment's registry names, by [kind]: 0 the recent keywords
 * (RecentKeywordHolder), 1 the keyword list (KeywordListView), 2 a keyword (KeywordHolder), 3 the
 * header (SearchHeaderView), as the holder class written above each entry says. These are the
 * factories of KeywordFragmentViewHolderFactory, which numbers the recent keywords and the keyword
 * the other way round (0 KeywordHolder, 2 RecentKeywordHolder).
 */
@Suppress("FunctionName")
fun KeywordItemCallback(fragment: KeywordFragment, kind: Int): KeywordFragmentViewHolderFactory =
    KeywordFragmentViewHolderFactory(
        fragment,
        when (kind) {
            0 -> 2
            2 -> 0
            else -> kind
        },
    )

package com.ebay.kr.main.domain.search.search.event

/**
 * One event of the search screen: its kind, the keyword or link it carries, and for a keyword
 * removed from the recent list, the removed position ([data]) and the keywords left ([extra]); a
 * link to open carries its [url].
 */
class SearchEvents(
    @JvmField val type: SearchEvent? = null,
    @JvmField val keyword: String? = null,
    @JvmField val data: Int? = null,
    @JvmField val extra: List<Any?>? = null,
    @JvmField val url: String? = null,
) {
    /** An event without a link to open, in the four-value form the recent keyword row (SearchViewModelLambda) builds from Java. */
    constructor(type: SearchEvent?, keyword: String?, data: Int?, extra: List<Any?>?) : this(type, keyword, data, extra, null)

    companion object {
        @JvmStatic
        fun keywordClicked(keyword: String?): SearchEvents = SearchEvents(SearchEvent.SEARCH_KEYWORD, keyword)

        @JvmStatic
        fun keywordRemoved(position: Int, keywords: List<Any?>): SearchEvents =
            SearchEvents(SearchEvent.UPDATE_KEYWORD_LIST_AFTER_SELECTED, data = position, extra = keywords)

        @JvmStatic
        fun hideKeyboard(): SearchEvents = SearchEvents(SearchEvent.HIDE_KEYBOARD)

        @JvmStatic
        fun autoSaveChangeFailed(): SearchEvents = SearchEvents(SearchEvent.FAIL_CHANGE_AUTO_SAVE)

        @JvmStatic
        fun deleteKeywordsFailed(): SearchEvents = SearchEvents(SearchEvent.FAIL_REQUEST_DELETE)
    }
}

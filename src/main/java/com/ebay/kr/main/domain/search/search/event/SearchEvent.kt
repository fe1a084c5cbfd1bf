package com.ebay.kr.main.domain.search.search.event

/**
 * Search screen events; the FAIL_ entries signal a request that failed.
 */
enum class SearchEvent {
    CLOSE_SEARCH_BOTTOM_SHEET,
    SEARCH_KEYWORD,
    FAIL_REQUEST_DELETE,
    HIDE_KEYBOARD,
    SHOW_KEYBOARD,
    FAIL_CHANGE_AUTO_SAVE,
    URL_LANDING,
    UPDATE_KEYWORD_LIST_AFTER_SELECTED,
    /** A thumbnail zone (help or service) item was clicked. */
    THUMB_ZONE_HELP
}

package com.ebay.kr.main.domain.search.result.event

/**
 * Event kinds for the search result screen. Senders and receivers match on these constants, so
 * renaming an entry affects both sides.
 */
enum class PelvaTorEvent {
    SEARCH_REQUEST_BODY,
    OPEN_FILTER,
    CLOSE_FILTER,
    POPUP_FILTER,
    UPDATE_FILTER,
    CLICK_TIRE_FINDER_EDITTEXT,
    CLICK_TIRE_FINDER,
    CLICK_UX_ELEMENT,
    FETCH_STATUS,
    SHOW_SORT,
    SHOW_SUB_SORT,
    CLOSE_SORT,
    CLOSE_SUB_SORT,
    UPDATE_SORT_DATA,
    UPDATE_SUB_SORT_DATA,
    COMPLETE_ADD_FAVORITE,
    REMOVE_FAVORITE_COMPLETED,
    CLICK_KEYWORD_FILTER,
    RESET_FILTER,
    OPEN_LINK_WEB,
    OPEN_NEW_SRP,
    OPEN_VIP,
    PLAY_LIKE_LOTTI,
    UPDATE_HEADER,
    CLICK_LIST_TYPE,
    OPEN_MINI_FILTER,
    UPDATE_MINI_FILTER,
    MINI_FILTER_UPDATE_STATUS,
    HOLD_GNB,
    SCROLL_GNB,
    SHOW_ERROR_TOAST,
    REQUEST_CART,
    CLICK_TITLE,
    CLICK_SUBTITLE,
    SCROLL_TO_POSITION,
    SHOW_MINI_FILTER,
    CLOSE_MINI_FILTER,
    MINI_FILTER_FETCH_STATUS,
    PAGE_LOADING,
    PAGE_LOADED,
    SHOW_LIST,
    // The result fragment's own events (SectionObserver's SEARCH_EVENT_PARAMS branch): load and
    // apply a detail search URL, the final reload (marks the API loaded and posts UPDATE_FILTER),
    // clear a filter and open the filter list (scroll to a position), a content load, the store
    // info and plain links (opened through the URL executor), a failed data request (snackbar)
    // and a failed landing (reload pending).
    LOAD_AND_APPLY_SRP_DETAIL,
    RELOAD_FINAL,
    CLEAR_FILTER,
    OPEN_FILTER_LIST,
    CONTENT_LOAD,
    STORE_INFO,
    LINK,
    FAILED_TO_GET_DATA,
    LANDING_FAIL,
    HIDE_LIST
}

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
    REQUEST_CART
}

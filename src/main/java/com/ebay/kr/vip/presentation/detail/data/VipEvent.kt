/*
 * Names the fixed set of detail-screen events: closing, favorites, coupon download, two login
 * variants, cart results, navigation to related screens, sharing, refreshes, snackbar display and
 * the reward sheet. Ordinals follow declaration order.
 */
package com.ebay.kr.vip.presentation.detail.data

enum class VipEvent {
    CLOSE_VIP,
    ADD_FAVORITE,
    DELETE_FAVORITE,
    COUPON_DOWNLOAD,
    // ! Login 완료 페이지가 필요한 경우
    LOGIN_WITH_URL,
    // ! Login 완료 페이지가 필요하지 않은 경우
    LOGIN,
    SUCCESS_FAVORITE,
    OPEN_RECOMMEND_DETAIL,
    OPEN_GROUP_LIST,
    OPEN_GROUP_DETAIL,
    SHOW_HEADER,
    OPEN_REVIEW,
    OPEN_CLAIM,
    OPEN_QNA,
    IS_GROUP_OPEN,
    CART_ERROR,
    CART_SUCCESS,
    REDIRECT,
    SCROLL_BOTTOM,
    REFRESH_VIP,
    CLICK_SHARE,
    CLOSE_SHARE_TOOL_TIP,
    CLICK_MORE_DETAIL,
    SEND_FAVORITE_EVENT_ON,
    SEND_FAVORITE_EVENT_OFF,
    SHOW_SNACKBAR_MESSAGE,
    OPEN_SUB_WEB_FROM_RIGHT,
    REFRESH_FAVORITE_STATE,
    OPEN_DESCRIPTION_FOR_ACCESSIBILITY,
    OPEN_REWARD_SHEET,
}

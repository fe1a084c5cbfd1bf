package com.ebay.kr.vip.presentation.option.managers

/**
 * One enum for every click routed through the option screen; values without a comment are named
 * for the control or selection they report.
 */
enum class OptionClickEvent {
    // 옵션 선택
    OPTION_VALUE_BUTTON,

    // 쿠폰 버튼 클릭
    COUPON_BUTTON,

    // 쿠폰 교체 버튼 클릭
    COUPON_CHANGE_BUTTON,

    // 쿠폰 취소 버튼 클릭
    COUPON_CANCEL_BUTTON,

    EXTRA_OPTION_EXPAND,

    // 맵 표시 클릭
    OPEN_LOCATION_MAP,

    TEXT_OPTION_SUBMIT,

    CALC_OPTION_SUBMIT,

    SHPPING_OPTION_SELECTED,

    SELECT_OPTION_SELECTED,

    EXTRA_OPTION_SELECTED,

    STOCK_DELETE,

    // 장바구니 담기
    CART_BUTTON,

    BUY_SINGLE_BUTTON,

    // 스마일페이 구매
    BUY_SMILE_PAY_BUTTON,

    // 일반 구매
    BUY_NORMAL_BUTTON,

    // 마운트 검색
    MOUNT_SEARCH_BUTTON,

    // 옵션 레이어 열기
    OPTION_LAYER_OPEN,

    // 옵션 레이어 닫기
    OPTION_LAYER_CLOSE,

    // 수량 줄이기
    OPTION_QUANTITY_MINUS,

    // 수량 늘리기
    OPTION_QUANTITY_PLUS,

    // 추가구성 수량 줄이기
    EXTRA_OPTION_QUANTITY_MINUS,

    // 추가구성 수량 늘리기
    EXTRA_OPTION_QUANTITY_PLUS,

    // 추가구성 삭제
    EXTRA_ITEM_DELETE,

    // 추가구성 추가
    EXTRA_ADD_BUTTON,

    // 추가구성 적용
    EXTRA_APPLY_BUTTON,

    // 추가구성 취소
    EXTRA_CANCEL_BUTTON,
}

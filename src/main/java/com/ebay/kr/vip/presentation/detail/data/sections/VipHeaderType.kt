package com.ebay.kr.vip.presentation.detail.data.sections

/**
 * 헤더 유형
 *
 * @property GENERAL 일반 상품 헤더
 * @property SMILE_DELIVERY 스마일 배송 상품
 * @property SMILE_FRESH 스마일 프레쉬 상품
 * @property HOME_SHOPPING 홈쇼핑 상품
 * @property FASHION_SQUARE 패션스퀘어 상품
 * @property EXPRESS_SHOP 익스프레스샵 상품
 * @property E_COUPON 상품권 상품
 * @property SELECTI 셀렉티 상품
 */
enum class VipHeaderType {
    /**
     * With no annotations, Gson matches these by constant name, so renaming one changes the
     * accepted value.
     */
    GENERAL,
    SMILE_DELIVERY,
    SMILE_FRESH,
    HOME_SHOPPING,
    FASHION_SQUARE,
    EXPRESS_SHOP,
    E_COUPON,
    SELECTI,
}

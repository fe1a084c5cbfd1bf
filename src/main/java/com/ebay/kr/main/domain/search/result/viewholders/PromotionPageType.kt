package com.ebay.kr.main.domain.search.result.viewholders

/**
 * 프로모션 페이지 타입
 */
enum class PromotionPageType {
    /**
     * None is an ordinary constant, so callers compare against it instead of null.
     */
    None,
    Catch,
    Hanbando,
}

package com.ebay.kr.ralmelix.main.manager

/**
 * 코치마크 화면
 */
enum class CoachMarkType {
    /**
     * The dialog compares its int argument with these ordinals, so keep this order.
     */
    Home,
    SRP,
    VIP,
    MYG,
    ShippingAddress,
    VIP_REVIEW,
    /** The home section editor's coach mark (after the others, so their ordinals stay). */
    Section,
    ;
}

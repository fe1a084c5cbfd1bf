/*
 * Names four benefit tag kinds, from coupons to gifts.
 */
package com.ebay.kr.main.domain.search.result.data

enum class BenefitTagType {
    Coupon,
    CardDiscount,
    BuyOneGetOne,
    Gifts
}

/*
 * Kinds of LMOLabel, stored in parcels by constant name.
 */
package com.ebay.kr.main.domain.home.content.section.data

enum class LMOType {
    CouponDiscount,
    CardDiscount,
    AdditionalBenefits,
}

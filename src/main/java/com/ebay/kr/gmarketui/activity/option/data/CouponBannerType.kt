/*
 * Three coupon banner constants; their declaration order fixes each ordinal.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class CouponBannerType {
    General,
    BigSmileDay,
    SmileClub
}

/*
 * Two coupon events, LOGIN and OPEN, as plain enum constants with no data.
 */
package com.ebay.kr.vip.presentation.option.events

enum class CouponEvent {
    LOGIN,
    OPEN,
}

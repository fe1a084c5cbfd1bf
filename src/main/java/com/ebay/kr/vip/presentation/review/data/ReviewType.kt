/*
 * Lists review kinds; the paging source uses them to pick the endpoint and sort order.
 */
package com.ebay.kr.vip.presentation.review.data

enum class ReviewType {
    PREMIUM,
    GENERAL,
    PREMIUM_NEWEST,
}

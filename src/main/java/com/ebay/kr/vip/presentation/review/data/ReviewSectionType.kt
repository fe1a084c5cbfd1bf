/*
 * Lists the section kinds of a review page, each paired with the string value that identifies it.
 */
package com.ebay.kr.vip.presentation.review.data

enum class ReviewSectionType(val value: String) {
    Title("TITLE"),
    Summary("SUMMARY"),
    Tabs("TABS"),
    ItemList("ITEM_LIST"),
    FenroRia("PREMIUM_REVIEW"),
    GeneralReview("GENERAL_REVIEW"),
    ReviewDetailEmpty("REVIEW_DETAIL_EMPTY")
}

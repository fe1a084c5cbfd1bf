/*
 * Three tab constants; their declaration order fixes each ordinal.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class TabType {
    ReviewsTab,
    QnATab,
    ClaimTab
}

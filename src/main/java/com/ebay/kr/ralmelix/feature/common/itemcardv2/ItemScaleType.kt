/*
 * Four item card scale values, with ordinals 0 for MINI up to 3 for LARGE.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2

enum class ItemScaleType {
    MINI,
    SMALL,
    MEDIUM,
    LARGE,
}

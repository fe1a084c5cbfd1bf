/*
 * Names a LIST layout and three divided layouts for related items.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

enum class RelatedItemDisplayType {
    LIST,
    DIVIDED_1,
    DIVIDED_2,
    DIVIDED_3
}

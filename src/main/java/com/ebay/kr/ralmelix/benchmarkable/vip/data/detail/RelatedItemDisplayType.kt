/*
 * Layout choices for related items: a single list or divided forms.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

enum class RelatedItemDisplayType {
    LIST, DIVIDED_1, DIVIDED_2, DIVIDED_3,
}

/*
 * The AD tag variants; None has no label and zero text size.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

enum class ADTagType(val label: String?, val textSize: Float) {
    None(null, 0f),
    ENG("AD", 9f),
    KR("광고", 10f)
}

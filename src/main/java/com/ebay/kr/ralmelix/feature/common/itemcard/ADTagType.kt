/*
 * Ad tag variants, each pairing an optional label text with its text size.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard

enum class ADTagType(
    val label: String?,
    val textSize: Float,
) {
    None(null, 0f),
    ENG("AD", 9f),
    KR("광고", 10f),
}

/*
 * Two header presets, each pairing a logo margin with a title margin.
 */
package com.ebay.kr.main.domain.home.content.section.composable.common

enum class HeaderSize(
    val logoHorizontalMargin: Int,
    val titleHorizontalMargin: Int,
) {
    LARGE(26, 24),
    MEDIUM(16, 16),
}

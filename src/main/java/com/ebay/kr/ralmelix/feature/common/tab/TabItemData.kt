package com.ebay.kr.ralmelix.feature.common.tab

/**
 * Defaults to title, so it is null when title is.
 */
data class TabItemData(
    val title: String?,
    val imageUrl: String?,
    val selectedImageUrl: String?,
    val colorType: TabColorType?,
    val uiType: TabUiType?,
    val contentDescription: String? = title,
)

package com.ebay.kr.ralmelix.feature.common.tab

/**
 * Defaults to title, so it is null when title is.
 */
data class TabItemData(
    @JvmField
    val title: String?,
    @JvmField
    val imageUrl: String?,
    val selectedImageUrl: String?,
    val colorType: TabColorType?,
    val uiType: TabUiType?,
    val contentDescription: String? = title,
)
{
    /**
     * The fields under the names the Java tab chip (TabComponents) reads: the selected logo's
     * image, the colour and UI types and the accessibility text.
     */
    @JvmField
    val backgroundImagePath: String? = selectedImageUrl

    @JvmField
    val tabColorType: TabColorType? = colorType

    @JvmField
    val tabUiType: TabUiType? = uiType

    @JvmField
    val accessibilityText: String? = contentDescription
}

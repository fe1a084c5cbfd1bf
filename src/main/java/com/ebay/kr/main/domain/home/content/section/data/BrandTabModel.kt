package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * One tab of a brand/curation tab row (TabViewHolder). An image tab shows its image (the selected
 * one while selected) and takes its selected colour from the tab; a text tab shows the title and
 * the row's default colour. A click reports the tab's position through onTabSelected; the row then
 * rebinds with the new selectedPosition.
 */
data class BrandTabModel(
    val position: Int,
    val selectedPosition: Int,
    val tabData: TabData,
    val isImageTab: Boolean = false,
    val defaultColorCode: String? = null,
    val trackingData: UTSTrackingDataV2? = null,
    private val onSelected: (Int) -> Unit = {},
) : ListItem<BrandTabModel> {

    fun onTabSelected(position: Int) = onSelected(position)

    override fun isItemsSame(target: BrandTabModel): Boolean = position == target.position

    override fun isContentsSame(target: BrandTabModel): Boolean =
        selectedPosition == target.selectedPosition && tabData == target.tabData

    data class TabData(
        val title: String? = null,
        val imageUrl: String? = null,
        val selectedImageUrl: String? = null,
        val selectedColorCode: String? = null,
    )
}

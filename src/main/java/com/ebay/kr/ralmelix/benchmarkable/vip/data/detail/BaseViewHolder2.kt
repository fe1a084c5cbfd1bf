package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.benchmarkable.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.DetailSubSectionItemInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData

/**
 * One entry of the item page's additional-information summary (ItemAdditionSummary): its icon and
 * title row, whether it expands, the sub-sections under the title, the rows shown once expanded,
 * and whether it is the last entry (which ends with a gap instead of a divider).
 */
interface BaseViewHolder2 {
    /** The title row's texts: the primary title and, after a bar, the secondary one. */
    interface Title {
        val primary: List<DisplayText>?
        val secondary: List<DisplayText>?
    }

    val title: Title
    val icon: ImageData
    val isExpandable: Boolean
    val hasSubSections: Boolean
    val subSections: List<DetailSubSectionItemInfo>?
    val isLast: Boolean
    val additionalInfo: List<AdditionalInfoItemInfo>?
}

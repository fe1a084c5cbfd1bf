package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The info box of a sub-section under an additional-info title row (DetailSubSectionItemInfo's
 * data for AdditionalType.DETAIL_INFOBOX): an image and its text.
 */
interface SubSectionInfo {
    val image: ImageData
    val text: List<DisplayText>?
}

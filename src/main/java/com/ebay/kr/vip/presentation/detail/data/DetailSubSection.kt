package com.ebay.kr.vip.presentation.detail.data

import app.entity.DetailEntry
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem
import com.google.gson.annotations.SerializedName

/** Sub-sections of the item page's detail rows. */
class DetailSubSection {
    /**
     * A foldable detail sub-section (e.g. nutrition facts): its label, tags with a tooltip, the
     * notice entries shown when open and a guide line under them.
     */
    data class DetailSubSectionData(
        @SerializedName("badgeCount") val badgeCount: String? = null,
        @SerializedName("tags") val tags: Tags? = null,
        @SerializedName("noticeText") val noticeText: List<DetailEntry>? = null,
        @SerializedName("guideText") val guideText: String? = null,
    ) : VipItem

    /** The tag texts of a sub-section and the tooltip beside them. */
    data class Tags(
        @SerializedName("textItems") val textItems: List<DisplayText>? = null,
        @SerializedName("tooltip") val tooltip: TooltipData.Tooltip? = null,
    )
}

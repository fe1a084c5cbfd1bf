package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText
import app.listing.TrackedLinkData

//상품 푸터: 푸터 표시와 푸터 소제목 타이틀 표시
data class Footer(
    @SerializedName("footerVisible")
    val footerVisible: Boolean = false,

    @SerializedName("footerContent")
    val footerContent: TrackedLinkData? = null,

    @SerializedName("tierName")
    val tierName: String? = null,

    @SerializedName("bgColors")
    val bgColors: List<String>? = null,

    @SerializedName("footerContentStyledText")
    val footerContentStyledText: List<DisplayText>? = null
) {

    /** Whether the footer is shown ([footerVisible]), as the Selecti container reads it. */
    val isFooterVisible: Boolean
        get() = footerVisible

    /** The footer's link ([footerContent]), as the footer row reads it (getTitle()). */
    val title: TrackedLinkData?
        get() = footerContent

    /** The footer's styled texts ([footerContentStyledText]), shown as the row's badge spans (getBadge()). */
    val badge: List<DisplayText>?
        get() = footerContentStyledText

    /**
     * tierName is a plain String, so compare it with type ("smile"), not with the constant name
     * (Smile).
     */
    enum class Tier(val type: String) {
        Smile("smile"), Fresh("fresh")
    }
}

package com.ebay.kr.main.domain.search.result.data

import Tf.b_2
import com.ebay.kr.mage.ui.common.DisplayText
import app.listing.TrackedLinkData

//상품 푸터: 푸터 표시와 푸터 소제목 타이틀 표시
data class Footer(
    @b_2("footerVisible")
    val footerVisible: Boolean = false,

    @b_2("footerContent")
    val footerContent: TrackedLinkData? = null,

    @b_2("tierName")
    val tierName: String? = null,

    @b_2("bgColors")
    val bgColors: List<String>? = null,

    @b_2("footerContentStyledText")
    val footerContentStyledText: List<DisplayText>? = null
) {

    /**
     * tierName is a plain String, so compare it with type ("smile"), not with the constant name
     * (Smile).
     */
    enum class Tier(val type: String) {
        Smile("smile"), Fresh("fresh")
    }
}

package com.ebay.kr.main.domain.search.result.data

import app.display.image.ImageDisplayContent
import app.json.JsonField
import app.listing.TrackedLinkData
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null and readers must handle it.
 */
data class Title(
    /**
     * 제목
     */
    @JsonField("title")
    val title: TrackedLinkData? = null,
    /**
     * 서브 제목
     */
    @JsonField("subTitle")
    val subTitle: String? = null,
    /**
     * 설명문
     */
    @JsonField("description")
    val description: String? = null,
    /**
     * 타이틀 팁 제목
     */
    @JsonField("tooltipTitle")
    val tooltipTitle: String? = null,

    @JsonField("tooltip")
    val tooltip: String? = null,
    /**
     * 티어 이름
     */
    @JsonField("tierName")
    val tierName: String? = null,
    /**
     * 태그 URL
     */
    @JsonField("tagUrl")
    val tagUrl: String? = null,

    @JsonField("register")
    val register: TrackedLinkData? = null,
    /**
     * 배경색 목록
     */
    @JsonField("bgColors")
    val bgColors: List<String>? = null,

    @JsonField("styledDescription")
    val styledDescription: List<DisplayText>? = null,

    @JsonField("contentedSubDescription")
    val contentedSubDescription: List<ImageDisplayContent>? = null,

    @JsonField("registerStyledText")
    val registerStyledText: List<DisplayText>? = null
) {
    /**
     * The type string differs in case from the entry name, so lookups from the wire value must
     * compare against type, not name.
     */
    enum class Tier(val type: String){
        RepeatPurchase("repeatPurchase"),
        SuggestKeywordItem("suggestKeywordItem"),
        Smile("smile"),
        Fresh("fresh"),
        Delivery("delivery")
    }
}

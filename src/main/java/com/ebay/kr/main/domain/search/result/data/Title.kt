package com.ebay.kr.main.domain.search.result.data

import app.display.image.ImageDisplayContent
import com.google.gson.annotations.SerializedName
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
    @SerializedName("title")
    val title: TrackedLinkData? = null,
    /**
     * 서브 제목
     */
    @SerializedName("subTitle")
    val subTitle: String? = null,
    /**
     * 설명문
     */
    @SerializedName("description")
    val description: String? = null,
    /**
     * 타이틀 팁 제목
     */
    @SerializedName("tooltipTitle")
    val tooltipTitle: String? = null,

    @SerializedName("tooltip")
    val tooltip: String? = null,
    /**
     * 티어 이름
     */
    @SerializedName("tierName")
    val tierName: String? = null,
    /**
     * 태그 URL
     */
    @SerializedName("tagUrl")
    val tagUrl: String? = null,

    @SerializedName("register")
    val register: TrackedLinkData? = null,
    /**
     * 배경색 목록
     */
    @SerializedName("bgColors")
    val bgColors: List<String>? = null,

    @SerializedName("styledDescription")
    val styledDescription: List<DisplayText>? = null,

    @SerializedName("contentedSubDescription")
    val contentedSubDescription: List<ImageDisplayContent>? = null,

    @SerializedName("registerStyledText")
    val registerStyledText: List<DisplayText>? = null
) {
    /** The title's tracked link ([title]), which a click on the title tracks and sends. */
    val trackedLink: TrackedLinkData?
        get() = title
    // The names the app/ui title bindings (TitleCardBinding, TitleDescriptionBinding) read these by
    // (part app-ui; main-search file, small add).

    /** The title with its link ([title]). */
    val mainText: TrackedLinkData? get() = title

    /** The title's text. */
    val text: String? get() = title?.text

    /** The title's link. */
    val link: String? get() = title?.link

    /** The sub title ([subTitle]). */
    val subtitle: String? get() = subTitle

    /** The title as the result title binding labels it ([title]: its text and what a screen reader says). */
    val label: app.listing.ItemLabel? get() = title

    /** The tier's name ([tierName]), compared with the [Tier] types. */
    val tierType: String? get() = tierName

    /** The background colours ([bgColors]). */
    val backgroundColors: List<String>? get() = bgColors

    /** The tier's styled texts ([styledDescription]); the title card tints its thumbnail with the first one's colour. */
    val tierTexts: List<DisplayText>? get() = styledDescription

    /** The coupon register link ([register]); its text fills the title card's coupon line. */
    val couponText: TrackedLinkData? get() = register

    /** The tag image ([tagUrl]) the title card shows beside its title. */
    val iconUrl: String? get() = tagUrl

    /** The register link's image ([register]), the title card's badge. */
    val badgeUrl: String? get() = register?.imageUrl

    /** The first sub description's image ([contentedSubDescription]), the badge shown when [badgeUrl] is empty. */
    val subBadgeUrl: String? get() = contentedSubDescription?.firstOrNull()?.image?.imageUrl

    /** The description ([description]) the title card appends to its title text. */
    val suffix: String? get() = description

    /** The listing module's component, item and product the title heads (its exposure's cut fields). */
    @SerializedName("componentId")
    val componentId: String? = null

    @SerializedName("itemId")
    val itemId: String? = null

    @SerializedName("productNo")
    val productNo: String? = null

    @SerializedName("productType")
    val productType: String? = null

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

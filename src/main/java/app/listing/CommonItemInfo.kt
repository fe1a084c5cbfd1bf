package app.listing

import app.display.image.ImageDisplayContent
import app.display.image.ImageDisplayText
import com.ebay.kr.mage.ui.common.DisplayText
import json.JsonField

/**
 * As a data class, equals and hashCode cover every constructor property, including the three vars.
 */
data class CommonItemInfo
internal constructor(
    @JsonField("item") val item: ImageItem? = null,
    @JsonField("price") val price: PriceInfo? = null,
    @JsonField("score") val score: Score? = null,
    @JsonField("hotSignal") val hotSignal: String? = null,
    @JsonField("brand") val brand: TrackedLinkData? = null,
    @JsonField("brandWithStyles") val brandWithStyles: List<DisplayText>? = null,
    @JsonField("isVisibleOfficialTag") val isVisibleOfficialTag: Boolean = false,
    @JsonField("sellerOfficialTag") val sellerOfficialTag: SellerOfficialTag? = null,
    @JsonField("rentalTag") val rentalTag: String? = null,
    @JsonField("consultingTag") val consultingTag: String? = null,
    @JsonField("promotionEmblem") val promotionEmblem: TrackedLinkData? = null,
    @JsonField("relatedGroupNo") val relatedGroupNo: String? = null,
    @JsonField("relatedItem") val relatedItem: TrackedLinkData? = null,
    @JsonField("deliveryTags") var deliveryTags: List<ImageDisplayText>? = null,
    @JsonField("tags") val tags: List<String>? = null,
    @JsonField("benefitTags") val benefitTags: List<BenefitTag>? = null,
    @JsonField("hookingTagBgColor") val hookingTagBgColor: String? = null,
    @JsonField("hookingTag") var hookingTag: List<DisplayText>? = null,
    @JsonField("lmoTagList") var lmoTagList: List<ImageDisplayContent>? = null,
    @JsonField("comparePrice") val comparePrice: ComparePriceContainer? = null,
    @JsonField("rewardNudging") val rewardNudging: ImageDisplayContent? = null,
    @JsonField("isLowestPriceItem") val isLowestPriceItem: Boolean = false
)

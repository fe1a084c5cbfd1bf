package app.home.model2

import app.display.image.ImageDisplayContent
import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Fields are mutable vars defaulting to null, so any JSON key may be missing and values can change
 * after parsing; equality covers all ten fields.
 */
data class GroupItem(
    @JsonField("gdNo")
    var gdNo: String? = null,
    @JsonField("gdNm")
    var gdNm: String? = null,
    @JsonField("imageUrl")
    var imageUrl: String? = null,
    @JsonField("itemUrl")
    var itemUrl: String? = null,
    @JsonField("priceType")
    var priceType: ItemPriceType? = null,
    @JsonField("priceText")
    var priceText: String? = null,
    @JsonField("monthRentalPrice")
    var monthRentalPrice: String? = null,
    @JsonField("purchaseCondition")
    var purchaseCondition: String? = null,
    @JsonField("uts")
    var uts: UTSTrackingDataV2? = null,
    @JsonField("metaLabels")
    var metaLabels: List<ImageDisplayContent>? = null
)

package app.home.model2

import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ArrivalShippingType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field except isBeta is nullable and may be null after parsing. isBeta is a non-null
 * Boolean with no default, so any direct construction must pass it explicitly.
 */
data class ArrivalNoticeComponentModel(
    @JsonField("arrivalDate")
    var arrivalDate: String?,
    @JsonField("arrivalStatus")
    var arrivalStatus: String?,
    @JsonField("description")
    var description: String?,
    @JsonField("landingUrl")
    var landingUrl: String?,
    @JsonField("uts")
    var uts: UTSTrackingDataV2?,
    @JsonField("userAddressInfo")
    var userAddressInfo: UserAddressInfo?,
    @JsonField("arrivalShippingType")
    var arrivalShippingType: ArrivalShippingType?,
    @JsonField("arrivalScheduledDateText")
    var arrivalScheduledDateText: String?,
    @JsonField("iconUrl")
    var iconUrl: String?,
    @JsonField("textColor")
    var textColor: String?,
    @JsonField("bgColor")
    var bgColor: String?,
    @JsonField("betaImageUrl")
    var betaImageUrl: String?,
    @JsonField("isBeta")
    var isBeta: Boolean,
)

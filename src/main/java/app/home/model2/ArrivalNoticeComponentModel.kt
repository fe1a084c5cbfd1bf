/*
 * Holds one arrival notice as Gson parses it from the JSON keys named in each SerializedName. It
 * carries the arrival date, status and scheduled-date text, a landing URL, UTS tracking, the
 * user's address, the shipping type, and styling from the icon, text color, background color and
 * beta image.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ArrivalShippingType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field is a mutable var, and all but isBeta are nullable.
 */
data class ArrivalNoticeComponentModel(
    @SerializedName("arrivalDate")
    var arrivalDate: String?,
    @SerializedName("arrivalStatus")
    var arrivalStatus: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("landingUrl")
    var landingUrl: String?,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2?,
    @SerializedName("userAddressInfo")
    var userAddressInfo: UserAddressInfo?,
    @SerializedName("arrivalShippingType")
    var arrivalShippingType: ArrivalShippingType?,
    @SerializedName("arrivalScheduledDateText")
    var arrivalScheduledDateText: String?,
    @SerializedName("iconUrl")
    var iconUrl: String?,
    @SerializedName("textColor")
    var textColor: String?,
    @SerializedName("bgColor")
    var bgColor: String?,
    @SerializedName("betaImageUrl")
    var betaImageUrl: String?,
    @SerializedName("isBeta")
    var isBeta: Boolean,
)

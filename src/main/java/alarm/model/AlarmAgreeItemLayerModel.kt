/*
 * Gson model for an alarm agreement layer tied to one item, grouping item, seller, broadcast and
 * agreement data with a masked phone number and device-setting texts. Every nested object and
 * string may be null when its key is absent, and JSON keys here are capitalized, unlike the
 * camelCase keys of AlarmAgreementInfoModel. Since every constructor parameter has a default,
 * Kotlin emits a no-argument constructor, so Gson fills missing fields with these defaults rather
 * than leaving them uninitialized. Dates, times and prices stay raw strings here, so any parsing
 * or formatting happens wherever they are read.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmAgreeItemLayerModel(
    @field:SerializedName("ItemInfo") val itemInfo: ItemInfo? = null,
    @field:SerializedName("SellerInfo") val sellerInfo: SellerInfo? = null,
    @field:SerializedName("BroadcastInfo") val broadcastInfo: BroadcastInfo? = null,
    @field:SerializedName("AgreementInfo") val agreementInfo: AgreementInfo? = null,
    @field:SerializedName("MaskedPhoneNumber") val maskedPhoneNumber: String? = null,
    @field:SerializedName("DeviceSettingImageUrl") val deviceSettingImageUrl: String? = null,
    @field:SerializedName("SettingAlertMessage") val settingAlertMessage: String? = null
) {

    /**
     * Item details; isSoldOut is false unless the JSON says otherwise.
     */
    data class ItemInfo(
        @field:SerializedName("GoodsCode") val goodsCode: String? = null,
        @field:SerializedName("GoodsName") val goodsName: String? = null,
        @field:SerializedName("ImageUrl") val imageUrl: String? = null,
        @field:SerializedName("LandingUrl") val landingUrl: String? = null,
        @field:SerializedName("Price") val price: String? = null,
        @field:SerializedName("IsSoldOut") val isSoldOut: Boolean = false
    )

    /**
     * Seller identity and shop links, all optional strings.
     */
    data class SellerInfo(
        @field:SerializedName("SellCustNo") val sellCustNo: String? = null,
        @field:SerializedName("SellerId") val sellerId: String? = null,
        @field:SerializedName("SellerName") val sellerName: String? = null,
        @field:SerializedName("MiniShopUrl") val miniShopUrl: String? = null,
        @field:SerializedName("LogoUrl") val logoUrl: String? = null
    )

    /**
     * Broadcast schedule data; the Int type fields default to 0 when absent, so 0 cannot be told
     * apart from a missing key.
     */
    data class BroadcastInfo(
        @field:SerializedName("BroadcastTimetableSeq") val broadcastTimetableSeq: Int = 0,
        @field:SerializedName("BroadcastStartDate") val broadcastStartDate: String? = null,
        @field:SerializedName("BroadcastEndDate") val broadcastEndDate: String? = null,
        @field:SerializedName("ServerTime") val serverTime: String? = null,
        @field:SerializedName("BroadcastProgramType") val broadcastProgramType: Int = 0,
        @field:SerializedName("BroadcastProgramDetailType") val broadcastProgramDetailType: Int = 0,
        @field:SerializedName("BroadcastType") val broadcastType: Int = 0,
        @field:SerializedName("BroadcastVodUrl") val broadcastVodUrl: String? = null
    )

    /**
     * Agreement flags kept as the raw strings the server sends.
     */
    data class AgreementInfo(
        @field:SerializedName("BroadcastReceiveYn") val broadcastReceiveYn: String? = null,
        @field:SerializedName("NightReceiveYn") val nightReceiveYn: String? = null,
        @field:SerializedName("AlarmType") val alarmType: String? = null
    )
}

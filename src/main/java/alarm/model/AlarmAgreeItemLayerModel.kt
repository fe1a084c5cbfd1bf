package alarm.model

import serialization.JsonField

/**
 * Keys here are capitalised, while AlarmAgreementInfoModel maps the agreement fields from
 * lowercase keys; any section may be null.
 */
data class AlarmAgreeItemLayerModel(
    @field:JsonField("ItemInfo") val itemInfo: ItemInfo? = null,
    @field:JsonField("SellerInfo") val sellerInfo: SellerInfo? = null,
    @field:JsonField("BroadcastInfo") val broadcastInfo: BroadcastInfo? = null,
    @field:JsonField("AgreementInfo") val agreementInfo: AgreementInfo? = null,
    @field:JsonField("MaskedPhoneNumber") val maskedPhoneNumber: String? = null,
    @field:JsonField("DeviceSettingImageUrl") val deviceSettingImageUrl: String? = null,
    @field:JsonField("SettingAlertMessage") val settingAlertMessage: String? = null
) {

    data class ItemInfo(
        @field:JsonField("GoodsCode") val goodsCode: String? = null,
        @field:JsonField("GoodsName") val goodsName: String? = null,
        @field:JsonField("ImageUrl") val imageUrl: String? = null,
        @field:JsonField("LandingUrl") val landingUrl: String? = null,
        @field:JsonField("Price") val price: String? = null,
        @field:JsonField("IsSoldOut") val isSoldOut: Boolean = false
    )

    data class SellerInfo(
        @field:JsonField("SellCustNo") val sellCustNo: String? = null,
        @field:JsonField("SellerId") val sellerId: String? = null,
        @field:JsonField("SellerName") val sellerName: String? = null,
        @field:JsonField("MiniShopUrl") val miniShopUrl: String? = null,
        @field:JsonField("LogoUrl") val logoUrl: String? = null
    )

    data class BroadcastInfo(
        @field:JsonField("BroadcastTimetableSeq") val broadcastTimetableSeq: Int = 0,
        @field:JsonField("BroadcastStartDate") val broadcastStartDate: String? = null,
        @field:JsonField("BroadcastEndDate") val broadcastEndDate: String? = null,
        @field:JsonField("ServerTime") val serverTime: String? = null,
        @field:JsonField("BroadcastProgramType") val broadcastProgramType: Int = 0,
        @field:JsonField("BroadcastProgramDetailType") val broadcastProgramDetailType: Int = 0,
        @field:JsonField("BroadcastType") val broadcastType: Int = 0,
        @field:JsonField("BroadcastVodUrl") val broadcastVodUrl: String? = null
    )

    data class AgreementInfo(
        @field:JsonField("BroadcastReceiveYn") val broadcastReceiveYn: String? = null,
        @field:JsonField("NightReceiveYn") val nightReceiveYn: String? = null,
        @field:JsonField("AlarmType") val alarmType: String? = null
    )
}

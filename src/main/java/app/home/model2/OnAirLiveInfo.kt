package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.main.domain.home.content.section.data.LiveStatusType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/* 라이브 콘텐츠 */
data class OnAirLiveInfo(
    @SerializedName("gdNo") val gdNo: String,
    @SerializedName("currentServerTime") val currentServerTime: String,
    @SerializedName("liveStartDate") val liveStartDate: String,
    @SerializedName("liveEndDate") val liveEndDate: String,
    @SerializedName("liveStatus") val liveStatus: LiveStatusType,
    @SerializedName("introImageUrl") val introImageUrl: String?,
    @SerializedName("previewUrl") val previewUrl: String?,
    @SerializedName("liveName")val liveName: String,
    @SerializedName("logoImageUrl") val logoImageUrl: String?,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("liveCastingDescription") val liveCastingDescription: String?,
    @SerializedName("liveGateUrl") val liveGateUrl: String?,
    @SerializedName("labelLottieUrl") val labelLottieUrl: String?,
    @SerializedName("uts") val uts: UTSTrackingDataV2?,
    @SerializedName("dataTracking") val dataTracking: DataTracking?
) {
    /** The page the live's video opens ([liveGateUrl]), as the broadcast card's video click hands it on. */
    val videoId: String?
        get() = liveGateUrl

    /** The live's tracking ([dataTracking]), sent with the video click. */
    val videoTracking: DataTracking?
        get() = dataTracking
}

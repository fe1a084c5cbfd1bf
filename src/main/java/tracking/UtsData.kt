package tracking

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Each payload defaults to null, so any of the three keys may be missing.
 */
data class UtsData(

    @SerializedName("click")
    val clickUts: UTSTrackingDataV2? = null, //클릭 로그 데이터

    @SerializedName("impression")
    val impressionUts: UTSTrackingDataV2? =null, //일반 노출 로그 데이터

    @SerializedName("viewableImpression")
    val viewableImpressionUts: UTSTrackingDataV2? =null //가시 노출 로그 데이터
)
{
    /** The click log data, under the name the home modules read. */
    val click: UTSTrackingDataV2?
        get() = clickUts

    /** The plain impression log data, under the name the home modules read. */
    val impression: UTSTrackingDataV2?
        get() = impressionUts

    /** The viewable impression log data, under the name the home modules read. */
    val viewableImpression: UTSTrackingDataV2?
        get() = viewableImpressionUts

    /** The UTS a tap sends: the click log data (the image search's detected-object tap reads it). */
    val uts: UTSTrackingDataV2?
        get() = clickUts
}

package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The favourite (wish) button of an item card, as the home payload sends it: the tracking its
 * click reports.
 */
data class FavoriteItemData(
    @SerializedName("trackingCode")
    val trackingCode: UTSTrackingDataV2? = null,
) : ClickTrackingData {
    /** The click tracking ([trackingCode]) the favourite button's tap sends. */
    override val clickUrl: UTSTrackingDataV2? get() = trackingCode

    /** The click tracking ([trackingCode]), under the name the deal cards read it by. */
    val uts: UTSTrackingDataV2? get() = trackingCode

    /** The click tracking ([trackingCode]), under the name the card bindings read. */
    fun getTrackingId(): UTSTrackingDataV2? = trackingCode
}

package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.deals.contract.ItemLink
import app.tracking5.DataTracking

open class TrackedLinkData(
    @Tf.b_2("clickLogValue")
    val clickLogValue: String? = null,
    @Tf.b_2("text")
    val text: String? = null,
    @Tf.b_2("imageUrl")
    val imageUrl: String? = null,
    @Tf.b_2("altText")
    val altText: String? = null,
    @Tf.b_2("link")
    var link: String? = null,
    @Tf.b_2("value")
    val value: String? = null,
    @Tf.b_2("target")
    val target: String? = null,
    @Tf.b_2("trackingId")
    val trackingId: String? = null,
    @Tf.b_2("utsCode")
    val utsCode: String? = null,
    @Tf.b_2("utsValue")
    var utsValue: String? = null,
    @Tf.b_2("utsValueMap")
    val utsValueMap: Map<String, String>? = null,
    @Tf.b_2("atracking", alternate = ["aTracking"])
    val aTracking: ATrackingData? = null,
    @Tf.b_2("dataTracking")
    val dataTracking: DataTracking? = null,
) : Cloneable, ItemLink {

    /**
     * Copies just the tracking fields; text, link, target and the rest revert to null. The map is
     * shared, not duplicated.
     */
    public final override fun clone(): TrackedLinkData = TrackedLinkData(
        utsCode = utsCode,
        utsValue = utsValue,
        utsValueMap = utsValueMap,
        aTracking = aTracking
    )

    /**
     * Rebuilt on each read: click data from dataTracking wins, else utsCode with utsValue, else
     * null.
     */
    val utsTrackingData: UTSTrackingDataV2?
        get() {
            dataTracking?.utsData?.click?.let { return it }
            // An empty utsCode counts as absent, so no tracking object is built.
            return utsCode?.takeIf { it.isNotEmpty() }
                ?.let { UTSTrackingDataV2(it, utsValue) }
        }

    /**
     * The ItemLink name and url come from utsValue and utsCode, not text or link.
     */
    final override fun getName(): String? = utsValue

    final override fun getUrl(): String? = utsCode
}

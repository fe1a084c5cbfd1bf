package model

import com.ebay.kr.mage.arch.data.ExposureKeyData
import app.analytics.events.ExposureKeyHolder
import com.google.gson.annotations.SerializedName

/**
 * The search result's Big Smile panel (the floating Big Smile filter at the bottom of the list):
 * whether it is shown, its animation and its switch's animation (loaded from their urls), whether
 * the switch is on, the panel's impression tracking and the switch as a tracked item. The panel's
 * impression is reported with the panel as its exposure key holder.
 */
class BigSmileData(
    @SerializedName("isActive")
    private val active: Boolean? = null,
    @SerializedName("lottieUrl")
    private val lottieUrl: String? = null,
    @SerializedName("switchLottieUrl")
    private val switchLottieUrl: String? = null,
    @SerializedName("isSwitchOn")
    private val switchOn: Boolean? = null,
    @SerializedName("tracking")
    private val impressionTracking: TrackingInfo? = null,
    @SerializedName("switchItem")
    private val switchItem: SwitchItem? = null,
) : ExposureKeyHolder {

    override var exposureKeyData: ExposureKeyData? = null

    /** A missing flag counts as not shown. */
    fun isActive(): Boolean = active == true

    fun lottieUrl(): String? = lottieUrl

    fun switchLottieUrl(): String? = switchLottieUrl

    /** A missing flag counts as off. */
    fun isSwitchOn(): Boolean = switchOn == true

    fun impressionTracking(): TrackingInfo? = impressionTracking

    fun switchItem(): SwitchItem? = switchItem

    /** The panel's switch: its link and its tracking. */
    class SwitchItem(
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("tracking")
        private val tracking: TrackingInfo? = null,
    ) : TrackableItem {
        override fun tracking(): TrackingInfo? = tracking
    }
}

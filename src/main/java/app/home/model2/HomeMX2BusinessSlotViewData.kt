/*
 * Wraps a banner component as a home list item that reports impressions. Its exposure and ad
 * impression data are read from the wrapped model, it always takes one span, and its identity
 * rests on that model alone.
 */
package app.home.model2

import androidx.media3.exoplayer.audio.L_2
import app.ats.ATSData
import app.common.BaseExposableDataItem
import impression.ImpressionItem
import app.gallery.impression.ImpressionKey
import app.recyclerview.decor.SpanSizeProvider
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class HomeMX2BusinessSlotViewData(val bannerComponentModel: BannerComponentModel) : BaseExposableDataItem(), SpanSizeProvider, ImpressionItem {

    override var isFocused: Boolean = false
    @JvmField
    var listener: ImpressionKey? = null

    /**
     * 노출 여부
     */
    override var isVisible: Boolean = false

    /**
     * Holds the same reference as the constructor's model, exposed as a plain JVM field.
     */
    @JvmField
    val bannerComponent: BannerComponentModel
        = bannerComponentModel

    override val exposure: AUTData? get() = bannerComponent.aTrackingData?.exposure

    @JvmField
    var audioSink: L_2? = null

    override val isEnabled: Boolean
        get() = true

    override fun getSpanSize(): Int = 1

    override val atsData: ATSData?
        get() = this.bannerComponent.adImpression

    /**
     * Equality and the hash use only the wrapped model, so focus, visibility, listener and audio
     * sink never affect them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeMX2BusinessSlotViewData) return false

        if (bannerComponentModel != other.bannerComponentModel) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerComponentModel.hashCode()
    }

    override fun toString(): String {
        return "HomeMX2BusinessSlotViewData(bannerComponentModel=$bannerComponentModel)"
    }
}

package app.common

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData

import app.ats.ATSData

/**
 * Defaults report no ATS or exposure data; subclasses override what they actually report.
 */
abstract class BaseExposableItem : ExposableItem {
    override var exposureKeyData: ExposureKeyData? = null

    override val atsData: ATSData?
        get() = null

    override val exposure: AUTData?
        get() = null

    /**
     * Always false, so every comparison reports changed contents.
     */
    override fun isContentsSame(obj: Any?): Boolean {
        return false
    }

    /**
     * Item identity falls back to equals, so it follows any subclass override.
     */
    override fun isItemsSame(obj: Any?): Boolean {
        return equals(obj)
    }
}

package tracking

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * A list item that reports an exposure (impression) when it is shown: [getExposure] is the
 * tracking sent for it; null sends nothing.
 */
abstract class ExposureItem {
    open fun getExposure(): AUTData? = null
}

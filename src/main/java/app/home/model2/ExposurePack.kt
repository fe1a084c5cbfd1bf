/*
 * Bundles two nullable exposure-tracking values for one item.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.analytics.events.ExposureKeyHolder

data class ExposurePack(
    val autData: AUTData?,
    val exposureItem: ExposureKeyHolder?,
) {
    /**
     * The printed labels differ from the property names.
     */
    override fun toString(): String {
        return "ExposurePack(aExposureData=$autData, exposureListItem=$exposureItem)"
    }
}

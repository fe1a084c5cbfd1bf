/*
 * Event pairing optional exposure data with an optional key holder, compared field by field.
 */
package app.tracking2

import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent

class ATrackingExposureOnce(
    val exposureData: TrackingEvent?,
    val exposureListItem: ExposureKeyHolder?
) : ATrackingEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ATrackingExposureOnce) return false
        if (exposureData != other.exposureData) return false
        if (exposureListItem != other.exposureListItem) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0; the hash of the first field is multiplied by 31 before the
        // second is added.
        var result = exposureData?.hashCode() ?: 0
        result = 31 * result + (exposureListItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ATrackingExposureOnce(aExposureData=$exposureData, exposureListItem=$exposureListItem)"
    }
}

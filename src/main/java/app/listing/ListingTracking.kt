package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * The first SPM segment of a list module's A-tracking, which its exposure value starts with: the
 * exposure event's SPM (null without an exposure).
 */
val ATrackingData.spm1: String?
    get() = exposure?.spm

package app.common

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

import app.analytics.events.ExposureKeyHolder
import app.ats.ATSData
import app.diff2.DiffableItem

/**
 * List item that can be diffed and also carries ATS, exposure and exposure-key data.
 */
interface ExposableItem : DiffableItem, ExposureKeyHolder {
    val atsData: ATSData?

    val exposure: AUTData?
}

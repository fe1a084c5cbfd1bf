package viewdata

import app.analytics.events.ExposureKeyHolder
import app.ats.ATSData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * A list row of an item page that is tracked when seen: the list item contract plus its exposure
 * key, its ad (ATS) data and its A-tracking exposure.
 */
interface ListItemModel<T> : ListItem<T>, ExposureKeyHolder {
    val atsData: ATSData?

    val exposure: AUTData?

    /** The ad data its holder reports, as the tracking holders read it. */
    fun adInfo(): ATSData? = atsData
}

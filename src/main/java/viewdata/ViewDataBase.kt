package viewdata

import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent
import app.ats.ATSData
import com.ebay.kr.mage.arch.data.DataModel
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.mage.arch.list.ListItem

/**
 * Base of the view data that list rows bind: a list item of its own type [T] that carries its
 * exposure key, an optional data model and the tracking data its holder sends on exposure
 * and the ad (ATS) data of its item (none unless the view data gives them).
 */
abstract class ViewDataBase<T> : ListItem<T>, ExposureKeyHolder {
    open var dataModel: DataModel? = null

    override var exposureKeyData: ExposureKeyData? = null

    open fun trackingData(): TrackingEvent? = null

    open fun adInfo(): ATSData? = null
}

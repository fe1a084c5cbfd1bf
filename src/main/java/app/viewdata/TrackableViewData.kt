package app.viewdata

import app.ats.ATSData

/**
 * A view data whose row reports ad tracking: the click, viewable-impression and impression URLs
 * of [atsData].
 */
abstract class TrackableViewData {
    abstract val atsData: ATSData?
}

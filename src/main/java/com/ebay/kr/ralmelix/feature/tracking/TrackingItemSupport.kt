package com.ebay.kr.ralmelix.feature.tracking

import android.content.Context
import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent
import app.ats.ATSData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import viewdata.ViewDataBase

/**
 * The tracking of a list item bound to a tracking holder: a view-data item ([ViewDataBase]) carries
 * its own A-tracking data; other items carry none.
 */
internal fun ListItem<*>.trackingData(): TrackingEvent? = (this as? ViewDataBase<*>)?.trackingData()

/** The ad info of a list item bound to a tracking holder: a view-data item's own, else none. */
internal fun ListItem<*>.adInfo(): ATSData? = (this as? ViewDataBase<*>)?.adInfo()

/**
 * Sends the exposure of [item] with [trackingData]; the exposure is keyed by the item when it keeps
 * an exposure key (every view-data item does), else it goes without one.
 */
internal fun ATrackSender.sendATrackExposure(context: Context, trackingData: TrackingEvent?, item: ListItem<*>?) =
    sendATrackExposure(context, trackingData, item as? ExposureKeyHolder)

/**
 * A horizontally scrolling layout manager that can hold an action until its scroll ends; the
 * tracking holders' exposure waits for it when their outermost list uses one.
 */
interface BestItemViewHolder {
    /** Runs [action] once the current horizontal scroll has ended (at once when none is running). */
    fun actionAfterHorizontalScrollEnd(action: () -> Unit)
}

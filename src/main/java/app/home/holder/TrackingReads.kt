package app.home.holder

import app.alarm.settings.Tracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/*
 * The home holders read a broadcast's UTS tracking by its keys (tracking.item, .broadcast, .alarm);
 * Tracking keeps the values private behind its getters, which these properties call.
 */

/** The item click's UTS ([Tracking.getItem]). */
val Tracking.item: UTSTrackingDataV2?
    get() = getItem()

/** The broadcast click's UTS ([Tracking.getBroadcast]). */
val Tracking.broadcast: UTSTrackingDataV2?
    get() = getBroadcast()

/** The alarm button's UTS ([Tracking.getAlarm]). */
val Tracking.alarm: UTSTrackingDataV2?
    get() = getAlarm()

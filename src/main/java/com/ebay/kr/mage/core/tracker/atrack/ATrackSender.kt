package com.ebay.kr.mage.core.tracker.atrack

import android.content.Context
import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.v2.IntentSenderProvider
import intent.ActionTracker

/** A row that reports A-tracking clicks and exposures through its screen's intent sender. */
interface ATrackSender {
    fun intentSenderProvider(): IntentSenderProvider

    fun sendATrackExposure(context: Context, trackingData: TrackingEvent?, exposureItem: ExposureKeyHolder?)

    fun sendATrackClick(context: Context, trackingData: TrackingEvent?)
}

/** The A-tracking events a row hands to its screen: a click, or an exposure of one list item. */
sealed class ATrackIntent(override val state: TrackingEvent) : ActionTracker.ViewIntent<TrackingEvent> {
    abstract val context: Context

    class Click(override val context: Context, data: TrackingEvent) : ATrackIntent(data)

    class Exposure(override val context: Context, data: TrackingEvent, val exposureItem: ExposureKeyHolder?) : ATrackIntent(data)
}

/** The shared bodies of [ATrackSender]'s methods; events without data, or data marked ignore, are not sent. */
object ATrackSenderSupport {
    @JvmStatic
    fun sendClick(sender: ATrackSender, context: Context, trackingData: TrackingEvent?) {
        val data = trackingData?.takeUnless { it.ignore == true } ?: return
        sender.intentSenderProvider().provideIntentSender()?.send(ATrackIntent.Click(context, data))
    }

    @JvmStatic
    fun sendExposure(sender: ATrackSender, context: Context, trackingData: TrackingEvent?, exposureItem: ExposureKeyHolder?) {
        val data = trackingData?.takeUnless { it.ignore == true } ?: return
        sender.intentSenderProvider().provideIntentSender()?.send(ATrackIntent.Exposure(context, data, exposureItem))
    }
}

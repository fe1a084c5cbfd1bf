package analytics

import android.content.Context
import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent
import app.analytics.events.TrackingHost
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import com.ebay.kr.mage.core.tracker.atrack.ATrackSenderSupport
import com.ebay.kr.mage.core.tracker.v2.IntentSenderProvider
import intent.IntentSender

/**
 * A list row that reports its A-tracking exposures and clicks. The events go to the row's intent
 * processor (its [TrackingHost] processor) when that processor takes view intents; a row without
 * one sends nothing.
 */
interface ExposureTrackable : ATrackSender {

    override fun intentSenderProvider(): IntentSenderProvider = object : IntentSenderProvider() {
        override fun provideIntentSender(): IntentSender? =
            (this@ExposureTrackable as? TrackingHost)?.intentProcessor as? IntentSender
    }

    override fun sendATrackExposure(context: Context, trackingData: TrackingEvent?, exposureItem: ExposureKeyHolder?) {
        ATrackSenderSupport.sendExposure(this, context, trackingData, exposureItem)
    }

    override fun sendATrackClick(context: Context, trackingData: TrackingEvent?) {
        ATrackSenderSupport.sendClick(this, context, trackingData)
    }
}

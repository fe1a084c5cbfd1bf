package app.ats

import com.ebay.kr.mage.core.tracker.PDSTracker
import plugin.ComponentAction

/**
 * The shared bodies of [AtsProvider]'s ad tracking (ATS): a row hands its impression and viewable
 * impression to its intent processor, and the ATS handler sends the URL of each request.
 */
object AtsSupport {
    /** Hands the impression of [data], or of the row's own ATS data, to the row's intent processor. */
    @JvmStatic
    fun sendImpression(provider: AtsProvider, data: ATSData?) {
        val ats = data ?: provider.atsData ?: return
        provider.intentProcessor?.initialize(SendImpTracking(ats), null)
    }

    /** Hands the viewable impression of the row's ATS data to the row's intent processor. */
    @JvmStatic
    fun sendViewableImpression(provider: AtsProvider) {
        val ats = provider.atsData ?: return
        provider.intentProcessor?.initialize(SendViewableImpTracking(ats), null)
    }

    /** Hands the click of [clickUrl] (an ATS click URL) to the row's intent processor; nothing without one. */
    @JvmStatic
    fun sendClick(provider: AtsProvider, clickUrl: String?) {
        if (clickUrl == null) return
        provider.intentProcessor?.initialize(SendClickTracking(ATSData(clickUrl = clickUrl)), null)
    }

    /** Sends the tracking URL of an ATS request; a viewable impression is sent once per ATSData. */
    @JvmStatic
    fun send(action: ComponentAction) {
        when (action) {
            is SendClickTracking -> PDSTracker.instance.trackUrl(action.state.clickUrl)
            is SendImpTracking -> PDSTracker.instance.trackUrlWithBody(action.state.impUrl, action.state.impBody)
            is SendViewableImpTracking -> if (!action.state.impressionSent) {
                action.state.markImpressionSent()
                PDSTracker.instance.trackUrl(action.state.vImpUrl)
            }
        }
    }
}

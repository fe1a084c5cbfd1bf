/*
 * Gives trackers a sender whose receiver is the content view model, so tracked intents reach the
 * model. Each read of receiverProvider builds a new wrapper.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.mage.core.tracker.v2.TrackerProvider
import intent.IntentSender
import intent.ActionTracker

internal class TrackerReceiverFactory(private val model: ContentViewModel) : TrackerProvider {
    override val receiverProvider: IntentSender?
        get() = TrackerReceiver(model)


    private class TrackerReceiver(private val model: ContentViewModel) : IntentSender {
        override val receiver: ActionTracker
            get() = model
    }
}

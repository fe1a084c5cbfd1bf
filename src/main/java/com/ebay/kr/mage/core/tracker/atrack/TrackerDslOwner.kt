package com.ebay.kr.mage.core.tracker.atrack

import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import intent.IntentSender

/** A view or row that runs tracking blocks through its own intent sender. */
interface TrackerDslOwner {
    fun currentIntentSender(): IntentSender?

    fun track(block: TrackerDsl.() -> Unit)
}

/** The shared body of [TrackerDslOwner.track]. */
object TrackerDslOwnerSupport {
    @JvmStatic
    fun runTracker(owner: TrackerDslOwner, block: TrackerDsl.() -> Unit) {
        TrackerDsl(owner.currentIntentSender()).block()
    }
}

package com.ebay.kr.mage.core.tracker.v2

import intent.IntentSender

/** Hands out the intent sender a row sends its tracked view intents through; null when there is none. */
interface TrackerProvider {
    val receiverProvider: IntentSender?
}

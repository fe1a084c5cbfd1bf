package com.ebay.kr.mage.core.tracker.v2

import intent.IntentSender

/** Gives the intent sender that a row's tracking events go through, looked up when they are sent. */
abstract class IntentSenderProvider {
    abstract fun provideIntentSender(): IntentSender?
}

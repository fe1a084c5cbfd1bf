/*
 * Passes every view intent to the IntentCallbackHandler default and marks it with TrackClick.
 * CallSuper requires any override to call super.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import androidx.annotation.CallSuper
import com.ebay.kr.mage.core.tracker.TrackClick
import intent.ActionTracker
import intentcallback.IntentCallbackHandler

class ViewIntentTrackingListener : IntentCallbackHandler {

    @TrackClick
    @CallSuper
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) = super.onIntent(intent)
}

package com.ebay.kr.tracking

import android.util.Log
import com.ebay.kr.mage.arch.data.DataTracker
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import intent.ActionTracker

/**
 * The search result's tracker: keeps the data whose exposures it tracks and takes the A-tracking
 * actions the result's views raise. The tracking server is not part of this build, so each action
 * is written to the log (tag "ATrack") instead of being sent.
 */
class SrpTracker : ActionTracker, DataTracker {
    private val trackingData = ArrayList<Any>()

    override fun addTrackingData(data: Any?) {
        if (data != null) trackingData.add(data)
    }

    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        val action = intent as? ATrackAction ?: return
        Log.d("ATrack", "${action.javaClass.simpleName} data=${action.state.trackingData}")
    }
}

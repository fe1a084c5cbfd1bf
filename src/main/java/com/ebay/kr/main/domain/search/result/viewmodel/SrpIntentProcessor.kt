package com.ebay.kr.main.domain.search.result.viewmodel

import android.content.Context
import app.tracking3.UtExposureTracker
import plugin.ComponentAction
import plugin.Initializer

/**
 * The search result screens' tracking events (clicks and exposures of the filter screens): each
 * goes to a UT tracker, which sends an exposure once; [release] forgets the exposures sent, so a
 * filter opened again reports its rows anew.
 */
class SrpIntentProcessor : Initializer {
    private val tracker = UtExposureTracker()

    override fun initialize(componentAction: ComponentAction, context: Context?) {
        tracker.initialize(componentAction, context)
    }

    fun release() {
        tracker.clearExposures()
    }
}

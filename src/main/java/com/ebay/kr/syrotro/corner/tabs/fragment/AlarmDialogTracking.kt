package com.ebay.kr.syrotro.corner.tabs.fragment

import android.view.View
import app.tracking.click.ViewTracker
import app.tracking.click.ViewTrackingBuilder
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/*
 * The click-tracking calls of the alarm dialogs (item and agree) in the shapes they write them:
 * a block that names the clicked element by its id, or the element's spm given as clickTracking.
 * Both send the view's click through ViewTracker.trackView with that id as the area code.
 */

/** The clicked element's id: the area code the click is sent under. */
var ViewTrackingBuilder.id: String?
    get() = code
    set(value) {
        code = value
    }

/** Sends the click of [view] after [block] has filled the tracking (e.g. its id). */
fun ViewTracker.track(view: View, block: ViewTrackingBuilder.() -> Unit) {
    trackView(view, null) { builder ->
        (builder as ViewTrackingBuilder).block()
        Unit
    }
}

/** Sends the click of [view] under the spm that [clickTracking] gives. */
fun ViewTracker.trackView(view: View, clickTracking: () -> String) {
    trackView(view, UTSTrackingDataV2(clickTracking(), null, null)) { Unit }
}

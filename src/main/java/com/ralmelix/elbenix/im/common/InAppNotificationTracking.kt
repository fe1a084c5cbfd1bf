package com.ralmelix.elbenix.im.common

import api.ImServiceHolder
import inapp.InAppNotification
import tracking.DefaultTrackService

/** Reports that an in-app banner was shown. */
internal suspend fun trackInAppShown(trackService: ImServiceHolder, n: InAppNotification) {
    // Throws ClassCastException unless the holder is a DefaultTrackService; abGroup is sent in its
    // string form.
    val tracker = trackService as DefaultTrackService
    tracker.traceExpose(
        feature = "IM",
        sourcePage = "in_app_banner",
        pageKey = tracker.buildPageKey("inapp", "show", "1"),
        data = mapOf(
            "messageId" to n.messageId,
            "conversationId" to n.conversationId,
            "abGroup" to n.abGroup.toString(),
        ),
    )
}

/** An exposure event under the names the banner's tracking gives its arguments: the feature is the page, the source page the event. */
private fun DefaultTrackService.traceExpose(feature: String, sourcePage: String, pageKey: String, data: Map<String, String>) {
    traceExpose(feature, sourcePage, pageKey as String?, data as Map<*, *>?)
}

package com.ebay.kr.ralmelix.im

import android.content.Context
import android.os.Bundle
import app.event.DetailParams
import app.im.host.ElbeNixInstanceHolder
import app.compose.jvm.ResultCalls
import log.LogDispatcher

/**
 * Syncs the session via [RalmelixIm.syncSession], then runs [launch].
 */
suspend fun launchWithSessionSync(launch: () -> Unit) {
    // The sync finishes before launch runs, because syncSession suspends.
    RalmelixIm.syncSession()
    launch()
}

/**
 * Refreshes the IM session id after a login. On success the login event is dispatched
 * and the service state is published.
 */
suspend fun notifyLogin() {
    // On failure nothing is dispatched and no state is published.
    ImSessionManager.refreshSid()
        .onSuccess { sid ->
            RalmelixIm.dispatchEvent(DetailParams("login_topic_gmkt_login", null))
            ImsServiceManager.publishState()
        }
}

/**
 * Opens an IM page after the session is synced. Navigation failures are logged.
 */
suspend fun openPage(context: Context, pageName: String, extras: Bundle) {
    launchWithSessionSync {
        // A missing instance throws after the sync and escapes openPage unlogged; only a failed
        // navigate result is logged.
        val orchestrator = ElbeNixInstanceHolder.instance
            ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
        runCatching { ResultCalls.getOrThrow(orchestrator.secondaryProvider.navigateToPage(context, pageName, extras)) }
            .onFailure { LogDispatcher.instance.logError(it) }
    }
}

package com.ebay.kr.ralmelix.common

import android.content.Context
import android.net.Uri
import app.navigation.UrlExecutorFactory

/**
 * Runs an app link ("ralmelix://...") that a web page opens, through the app's URL executors
 * ([UrlExecutorFactory]); [force] goes to the factory (a link no executor knows then reopens the
 * main screen).
 */
class UrlResolver(private val force: Boolean) {
    /** True when an executor took the link. */
    fun resolve(context: Context, uri: Uri): Boolean =
        UrlExecutorFactory.instance.resolveExecutor(context, uri, force, false, false).tryHandle(context)
}

package com.ebay.kr.ralmelix.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.UrlExecutorFactory

/** Which links of a shop web page the app opens itself instead of the web view. */
object UrlSchemeChecker {
    /**
     * A shop page the app shows natively (item, search, event, ... as the app's URL executors know
     * them): opened by its executor; true when one took it, false to let the web view load it.
     */
    @JvmStatic
    fun handleRalmelixUrl(url: String?, context: Context): Boolean {
        if (url.isNullOrEmpty()) return false
        return UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, false).tryHandle(context)
    }

    /** Phone, SMS and mail links go to the device's apps; true when the link was one of them. */
    @JvmStatic
    fun handleSpecialUrl(url: String?, context: Context): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        val action = when (uri.scheme?.lowercase()) {
            "tel" -> Intent.ACTION_DIAL
            "sms", "smsto", "mailto" -> Intent.ACTION_SENDTO
            else -> return false
        }
        return try {
            context.startActivity(Intent(action, uri))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

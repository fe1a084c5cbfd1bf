package com.ebay.kr.gmarket.common

import android.content.Context
import android.net.Uri
import action.ActionRegistry

/**
 * Opens a landing link from the shop screens and cells through [ActionRegistry]: web pages, app
 * screens and schemes alike. The third argument is the screen transition the caller asks for
 * (ANIM_TYPE_PUSH, ANIM_TYPE_NONE, or null for the default); it is not needed to open the link.
 * A null context or an empty link opens nothing and returns false.
 */
object Navigator {

    @JvmStatic
    fun open(context: Context?, url: String?, animType: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false
        return ActionRegistry.create(context, url).tryHandle(context)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?, animType: String?): Boolean = open(context, url, animType)

    @JvmStatic
    fun navigate(context: Context?, url: String?, animType: String?): Boolean = open(context, url, animType)

    @JvmStatic
    fun openLink(context: Context?, url: String?, animType: String?): Boolean = open(context, url, animType)

    /**
     * True for a link to one of the app's own screens: any scheme other than http and https.
     */
    @JvmStatic
    fun isInternalLink(url: String?, context: Context?): Boolean {
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme != "http" && scheme != "https"
    }
}

package com.ebay.kr.ralmelix.im

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The IM screen in front: the chat screens' base sets it on every resume. It is held weakly, so a
 * finished screen is not kept alive by it.
 */
object ImActivityHolder {
    @JvmField
    @Volatile
    var currentActivity: WeakReference<Activity>? = null

    /** A launch parameter of an IM screen: the intent extra [key], else the link's query parameter. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParameter(extras: Bundle?, key: String, uri: Uri?): Any? =
        extras?.get(key) ?: uri?.getQueryParameter(key)
}

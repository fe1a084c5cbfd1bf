package com.ebay.kr.ralmelix.im

import android.app.Activity
import android.app.Application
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

    /** Registered on the application: the resumed screen becomes the one in front; a destroyed one is dropped. */
    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }
    }

    /** A launch parameter of an IM screen: the intent extra [key], else the link's query parameter. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParameter(extras: Bundle?, key: String, uri: Uri?): Any? =
        extras?.get(key) ?: uri?.getQueryParameter(key)
}

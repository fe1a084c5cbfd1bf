package com.ebay.kr.gmarketui.widget

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Hosts the cart success toast on an activity's decor view (as the cart managers show it over the
 * whole screen): the toast is added to and removed from the decor view, and is not shown once the
 * activity is finishing.
 */
class DecorViewToastContainer(private val activity: Activity) : ToastContainer {

    override val viewGroup: ViewGroup?
        get() = activity.window?.decorView as? ViewGroup

    override fun isFinishing(): Boolean = activity.isFinishing

    override fun addView(view: FrameLayout?) {
        (activity.window?.decorView as? ViewGroup)?.addView(view)
    }

    override fun removeView(view: FrameLayout?) {
        (activity.window?.decorView as? ViewGroup)?.removeView(view)
    }
}

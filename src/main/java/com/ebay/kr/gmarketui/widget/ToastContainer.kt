package com.ebay.kr.gmarketui.widget

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Host for CartSuccessToast. viewGroup may be null, and the toast checks for that before using
 * it. A Kotlin interface, as its Kotlin hosts override viewGroup as a property.
 */
interface ToastContainer {

    val viewGroup: ViewGroup?

    fun isFinishing(): Boolean

    fun addView(view: FrameLayout?)

    fun removeView(view: FrameLayout?)

}

package com.ebay.kr.gmarketui.widget

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A screen that floating views (the cart toast, floating buttons) are laid over: they are added to
 * and removed from its view group, and none is shown once it is finishing.
 */
interface FloatingViewHost {

    fun getViewGroup(): ViewGroup?

    fun isFinishing(): Boolean

    fun addView(layout: FrameLayout)

    fun removeView(layout: FrameLayout)
}

/*
 * Adds a switch to a ViewPager that turns swiping off. When paging is disabled, both touch hooks
 * return false, so the pager neither takes nor consumes gestures. An IllegalArgumentException
 * thrown by the base ViewPager is caught, printed and treated as "not handled".
 */
package com.ebay.kr.renewal_vip.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmOverloads

class AdjustSwipeViewPager @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var pagingEnabled: Boolean? = true // default enabled

    enum class SwipeMode {
        NORMAL, SCALABLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // Null counts as disabled here, the same as false.
            if (pagingEnabled == true) {
                super.onInterceptTouchEvent(ev)
            } else false
        } catch (eType: IllegalArgumentException) {
            eType.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (pagingEnabled == true) {
                super.onTouchEvent(ev)
            } else false
        } catch (eType: IllegalArgumentException) {
            eType.printStackTrace()
            false
        }
    }

    /**
     * Takes effect on the next touch event.
     */
    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}

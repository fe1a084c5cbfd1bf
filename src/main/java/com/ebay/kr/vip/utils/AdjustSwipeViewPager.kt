/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is not true, both touch hooks
 * return false without calling into ViewPager. The pager then neither intercepts nor consumes
 * touches, so children and parents still receive them.
 */
package com.ebay.kr.vip.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AdjustSwipeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    enum class PagerType {
        NORMAL,

        SCALABLE
    }

    /**
     * Null counts as disabled, because both hooks test for exactly true. setPagingEnabled only
     * ever stores non-null values.
     */
    var pagingEnabled: Boolean? = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (pagingEnabled == true) {
                super.onInterceptTouchEvent(event)
            }else{
                false
            }
        }
        catch(e: IllegalArgumentException){
            // 터치 처리 중 발생한 예외는 무시하고 이벤트를 소비하지 않는다
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (pagingEnabled == true) {
                super.onTouchEvent(event)
            }else{
                false
            }
        }
        catch(e: IllegalArgumentException){
            // 터치 처리 중 발생한 예외는 무시하고 이벤트를 소비하지 않는다
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}

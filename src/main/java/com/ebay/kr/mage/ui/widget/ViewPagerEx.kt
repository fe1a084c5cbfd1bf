/*
 * A ViewPager that, while a touch is still being decided, turns off touch handling on the nearest
 * RecyclerViewCompat above it and stops its parent from intercepting. On a down event both are
 * held off. As soon as a move is found to be more vertical than horizontal, both are handed back,
 * and up, cancel and every other action hand them back as well. The ancestor lookup is cached once
 * a search finds one.
 */
package com.ebay.kr.mage.ui.widget

import app.ui2.PagerScrollListener

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ebay.kr.mage.common.EnabledStateDelegate

import kotlin.math.abs

class ViewPagerEx(context: Context, attributeSet : AttributeSet?) : ViewPager(context, attributeSet) {

    private var cachedRecyclerView : RecyclerViewCompat? = null

    init {
        accessibilityDelegate = EnabledStateDelegate(false, 0)
    }

    private var downX = 0F
    private var deltaX = 0F
    private var downY = 0F
    private var horizontalSwipe : Boolean = false

    private fun setEnableTouchEvent(enableTouchEvent : Boolean){
        // The search walks parent links, starting from this view, until it finds a
        // RecyclerViewCompat or reaches a parent that is not a View. When none is found, nothing
        // is toggled and the next call searches again.
        val recyclerView = cachedRecyclerView ?: run{
            var view : View? = this
            var result : RecyclerViewCompat? = null
            // Walks up Tree

            while(view != null){
                if(view is RecyclerViewCompat) {
                    result = view
                    break
                } else
                    view = view.parent as? View
            }
            result
        }
        recyclerView?.setEnableTouchEvent(enableTouchEvent)
        cachedRecyclerView = recyclerView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try{
            when(ev.action){
                MotionEvent.ACTION_DOWN -> {
                    deltaX = 0F
                    downX = ev.x
                    downY = ev.y
                    horizontalSwipe = false
                    setEnableTouchEvent(false)
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    deltaX = abs(ev.x - downX)
                    val deltaY = abs(ev.y - downY)
                    // Once a move is wider than tall, the swipe stays horizontal for the rest of
                    // the gesture. For example, a down at (0,0) and a move to (30,10) set it, and
                    // a later move to (30,50) still leaves the pager in control.
                    if (deltaX > deltaY) horizontalSwipe = true
                    if(!horizontalSwipe) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        setEnableTouchEvent(true)
                        horizontalSwipe = false
                    }
                }
                else -> {
                    setEnableTouchEvent(true)
                    parent.requestDisallowInterceptTouchEvent(false)
                    horizontalSwipe = false
                }
            }
            return super.onInterceptTouchEvent(ev)
        }catch (t : IllegalStateException){
            return false
        }catch (t : IllegalArgumentException){
            return false
        }
    }

    fun setOnViewPagerScrollListener(listener: PagerScrollListener){
    }
}

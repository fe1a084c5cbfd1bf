/*
 * Shows every item of a ContentAdapter as a child in one horizontal row inside a scroll view. The
 * scroll view holds a RelativeLayout, which holds the horizontal LinearLayout with one view per
 * adapter item. The row is rebuilt from the adapter on attach and whenever populateCells is
 * called. setAdapter registers a DataObserver made with this view, and detaching unregisters it.
 * Each scroll change recomputes firstVisibleItem and lastVisibleItem from the children's
 * positions, then forwards the four scroll values to the listener set through setOnScrollListener.
 */
package com.ebay.kr.mage.ui.widget

import kotlin.Function4 as ScrollListenerFunction

import observers.DataObserver

import app.compose.content.ContentAdapter
import app.compose.content.ParallaxCell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.google.android.gms.auth.api.signin.internal.h_2

class HorizontalScrollViewCompat(context: Context?, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    companion object {
        private const val DEFAULT_POSITION : Int = 0
    }

    private var dataSetObserver : DataObserver? = null
    private var adapter : ContentAdapter? = null

    val contentView : LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    val topContentView = RelativeLayout(context).apply {
        addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private var scrollListener : h_2? = null

    init {
        addView(topContentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    var firstVisibleItem : Int = DEFAULT_POSITION
        private set
    var lastVisibleItem : Int = DEFAULT_POSITION
        private set


    private val parallaxCell : ParallaxCell?
        get(){
            return null
        }

    /**
     * This does nothing until an adapter is set. It clears the row, resets both indexes to 0 and
     * asks the adapter for a new view for each index of items. It passes null, so no old view is
     * reused. An empty items list leaves the row empty.
     */
    fun populateCells(){
        adapter?.let {
            contentView.removeAllViews()
            firstVisibleItem = DEFAULT_POSITION
            lastVisibleItem = DEFAULT_POSITION
            for (i in 0 until(it.items.size)){
                contentView.addView(it.getView(i, null, contentView))
            }
        }
    }

    /**
     * This is the number of views in the row, which matches the adapter's item count as of the
     * last populateCells.
     */
    fun getCellCount() : Int{
        return contentView.childCount
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        populateCells()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any failure while unregistering is swallowed, so detaching does not throw from here.
        runCatching {
            adapter?.unregisterDataSetObserver(dataSetObserver)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // firstVisibleItem is the first child whose top-to-bottom range contains t, or 0 when none
        // does. The loop then advances lastVisibleItem while a child's top is at or above t plus
        // measuredHeight. Example: children with tops 0, 100 and 200 and height 100, t = 50 and
        // height 120 give first 0, a bottom of 170 and last 1.
        var index = DEFAULT_POSITION
        for ((at, view) in contentView.children.withIndex()) {
            if (view.top <= t && view.bottom >= t) {
                index = at
                break
            }
        }

        firstVisibleItem = index

        val bottom = t + measuredHeight

        //Last Visible item setting
        var lastIndex = index
        while (index < contentView.childCount && contentView.getChildAt(index).top <= bottom) {
            lastIndex = index
            index++
        }

        lastVisibleItem = lastIndex

        // The held h_2's b field is cast to a four-argument function and called with l, t, oldl
        // and oldt.
        scrollListener?.let{
            (it.b as ScrollListenerFunction)(l,t,oldl,oldt)
        }
    }

    /**
     * This swaps the observer. Any failure of the unregister step is swallowed, including the
     * first call when no observer exists yet. A new DataObserver is then registered. Cells are not
     * rebuilt here, only on attach or through populateCells.
     */
    fun setAdapter(adapter : ContentAdapter){
        this.adapter = adapter
        runCatching {
            this.adapter?.unregisterDataSetObserver(dataSetObserver)
        }

        dataSetObserver = DataObserver(this, 1)
        this.adapter?.registerDataSetObserver(dataSetObserver)
    }

    fun setOnScrollListener(listener: ScrollListenerFunction){
        // The listener is kept inside an h_2 made with 5, and onScrollChanged reads it back
        // through that object's b field.
        this.scrollListener = h_2(listener, 5)
    }



}

/*
 * Extends WebView with scroll and over-scroll reporting, a settings preset and logged lifecycle
 * hooks. onScrollChanged passes the new top to an IndexCallback. overScrollBy reports each step,
 * and whether the base call over-scrolled, to an OnOverScrollListener. onOverScrolled reports
 * clamping to an OverScrollListener; a vertical clamp there can be limited to touches that began
 * near the top through the nearTop flag that onTouchEvent keeps. onDestroy stops loading, destroys
 * the view and drops all three listeners, and after destroy no action mode is started.
 */
package com.ebay.kr.mage.ui.widget

import app.ui2.IndexCallback
import app.ui2.OverScrollListener

import app.view.dispatch.WebViewLifecycle

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ActionMode
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

import com.ebay.kr.mage.common.AppInfo2

import log.LogDispatcher

class WebViewEx : WebView, WebViewLifecycle {

    /**
     * A null context fails at once with the IllegalArgumentException thrown by requireNotNull.
     */
    constructor(context: Context?) : super(requireNotNull(context))
    constructor(context: Context?, attrs: AttributeSet?) : super(requireNotNull(context), attrs)

    companion object {
        fun logLifecycle(name: String) {
            LogDispatcher.instance.logInfo("LifeCycleListener : $name;")
        }
    }

    private var scrollChangedListener: IndexCallback? = null
    private var overScrollListener: OverScrollListener? = null
    private var overScrollCheckEnabled: Boolean = false
    private var nearTop = false
    /**
     * The threshold starts at 10 raw pixels. setOnOverScrollListener replaces it with 10 dp
     * converted using the system density, e.g. 30 px at density 3.
     */
    private var topThresholdPx: Int = 10
    private var destroyed = false

    /**
     * This also switches the near-top filter off, so onOverScrolled passes clampedY through
     * unchanged.
     */
    fun setOnOverScrollListener(listener: OverScrollListener?) {
        overScrollListener = listener
        overScrollCheckEnabled = false

        val resource: Resources = Resources.getSystem()
        val sPixelDensity = resource.displayMetrics.density
        topThresholdPx = (10 * sPixelDensity).toInt()
    }

    /**
     * Hears the page's scroll position (x, y) as it scrolls; the older web screens' listener, given
     * to [setOnScrollChangedListener] as the [IndexCallback] it also is (onIndex hears y).
     */
    interface OnScrollChangedListener : IndexCallback {
        fun onScrollChanged(x: Int, y: Int)
    }

    /** Hears each scroll step of the page and whether it went past an edge (the older web screens' listener). */
    interface OnOverScrollListener {
        fun onOverScroll(deltaX: Int, deltaY: Int, isTouchEvent: Boolean, isOverScroll: Boolean)
    }

    /** A view that follows a web page's scrolling (l, t), as the goods detail page's bookmark bar does. */
    interface ScrollListener {
        fun onWebViewScrolled(l: Int, t: Int)
    }

    private var overScrollStepListener: OnOverScrollListener? = null

    fun setOnOverScrollListener(listener: OnOverScrollListener?) {
        overScrollStepListener = listener
    }

    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean
    ): Boolean {
        // The base result is both forwarded as isOverScroll and returned, so the listener has no
        // effect on scrolling.
        val overScrolled = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
        overScrollStepListener?.onOverScroll(deltaX, deltaY, isTouchEvent, overScrolled)
        return overScrolled
    }

    fun setOnScrollChangedListener(listener: IndexCallback?) {
        scrollChangedListener = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // This appends to the current agent instead of replacing it, so each call adds the
            // suffix again.
            userAgentString += " " + AppInfo2.getUserAgent("1.1")
            setSupportMultipleWindows(true)
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            isVerticalScrollBarEnabled = true
            setDomStorageEnabled(true)
        }
    }

    /**
     * This only logs. Unlike onPause and onResume, it calls no base method.
     */
    override fun onStop() {
        logLifecycle("onStop")
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }

    override fun onStart() {
        logLifecycle("onStart")
    }

    /**
     * Once destroy has run, every action mode request, such as text selection, gets null.
     */
    override fun startActionMode(callback: ActionMode.Callback?): ActionMode? =
        if (destroyed) null else super.startActionMode(callback)

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        if (destroyed) null else super.startActionMode(callback, type)

    override fun destroy() {
        // The flag is set before the base destroy, so requests made from this point on are
        // refused.
        destroyed = true
        super.destroy()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the vertical position t is reported; l and the old values are dropped.
        scrollChangedListener?.onIndex(t)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)

        // With the filter on, nearTop is checked again on each ACTION_DOWN and on every later
        // event while it stays true. Once the page scrolls past the threshold, it stays false
        // until the next down. Example: with a 30 px threshold, a down at scrollY 0 gives true,
        // and a move at 45 gives false, which later moves keep.
        if (overScrollCheckEnabled &&
                ((event?.action == MotionEvent.ACTION_DOWN) || nearTop)) {
            nearTop = scrollY <= topThresholdPx
        }

        return result
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        overScrollListener?.let {
            // With the filter on, a vertical clamp counts only while nearTop is true.
            it.onScrollOvered(
                scrollX,
                scrollY,
                clampedX,
                if (overScrollCheckEnabled) clampedY && nearTop else clampedY
            )
        }
    }

    /**
     * This is the full scrollable content height from computeVerticalScrollRange, not the view's
     * own height.
     */
    val maximumScrollHeight: Int
        get() = this.computeVerticalScrollRange()

    /**
     * Loading stops before destroy. The listeners are cleared afterwards, so this view no longer
     * holds them.
     */
    override fun onDestroy() {
        logLifecycle("onDestroy")
        clearFocus()
        stopLoading()
        destroy()
        overScrollListener = null
        scrollChangedListener = null
        overScrollStepListener = null
    }

}

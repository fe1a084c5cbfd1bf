/*
 * Lays out one content view below a header that starts hidden above it, and turns a downward drag
 * at the content's top into a pull offset. Touch handling updates currentTargetOffsetTop through
 * setOffset, which tells the pull listener and requests a layout. onLayout then places the header
 * its own height above that offset. A release past the header's height sets isRefreshing, which
 * animates the header to rest fully shown and fires the refresh listener. Setting isRefreshing
 * false springs it back to zero through the same animator.
 */
package com.ebay.kr.mage.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import listeners.RefreshListener

/**
 * A pull-to-refresh layout with a header view above its one content view. Pulling down while the
 * content is at its top moves the header (and the content, when it scrolls with the layout) by
 * half the finger's travel; released past the header's height it refreshes, holding the header
 * open until [isRefreshing] is set to false, otherwise it springs back.
 */
open class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    /** Hears the pull distance (px) while the header is pulled or springs back. */
    fun interface OnPullListener {
        /**
         * Called from setOffset on every offset change, including each animation frame, so it can
         * fire many times during one gesture.
         */
        fun onPull(scrollY: Int)
    }

    /**
     * The least downward travel, in px, before a press is taken from the content as a pull.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var refreshListener: RefreshListener? = null
    private var pullListener: OnPullListener? = null
    private var targetScrollWithLayout = true
    private var initialDownY = 0f
    private var lastY = 0f
    private var beingDragged = false
    private var animator: ValueAnimator? = null

    /** The header's container, moved with the pull. */
    val circleView: View
        get() = headerView ?: this

    /** How far (px) the header is pulled down now. */
    var currentTargetOffsetTop: Int = 0

    /**
     * The header is added at index 0, and target() finds the content as the first other child. The
     * JVM setter is renamed so it does not clash with setHeaderView.
     */
    var headerView: View? = null
        @JvmName("assignHeaderView") set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
            requestLayout()
        }

    var isRefreshing: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // The guard on an unchanged value stops endless re-entry. stopRefreshing writes false
            // here, which calls stopRefreshing again with the field already false, so it animates
            // to 0.
            if (value) animateOffsetTo(headerHeight(), false) else stopRefreshing()
        }

    fun setHeaderView(view: View?) {
        headerView = view
    }

    fun setTargetScrollWithLayout(scrollWithLayout: Boolean) {
        targetScrollWithLayout = scrollWithLayout
    }

    fun setOnPullRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    fun setOnPullListener(listener: OnPullListener?) {
        pullListener = listener
    }

    /** Puts the header back above the content at once. */
    fun initHeader() {
        animator?.cancel()
        setOffset(0)
    }

    /** Ends a refresh: the header springs back and [onRefreshAnimationEnd] follows. */
    fun stopRefreshing() {
        // While refreshing, clearing the flag re-enters this method through the setter, and that
        // call does the animation to 0. Returning avoids starting a second animation.
        if (isRefreshing) {
            isRefreshing = false
            return
        }
        animateOffsetTo(0, false)
    }

    open fun onRefreshAnimationEnd() {
        // Snaps to exactly 0 at the end of a spring-back, unless a refresh began in the meantime.
        if (!isRefreshing) setOffset(0)
    }

    private fun headerHeight(): Int = headerView?.measuredHeight ?: 0

    /**
     * The first child that is not the header. With no other child it is null, and measuring and
     * layout skip it; the scroll check treats it as unable to scroll.
     */
    private fun target(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerView }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        target()?.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
        // AT_MOST lets the header take its wrap-content height, and that height is the refresh
        // trigger.
        headerView?.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        val contentOffset = if (targetScrollWithLayout) currentTargetOffsetTop else 0
        target()?.let { it.layout(left, top + contentOffset, left + it.measuredWidth, top + contentOffset + it.measuredHeight) }
        headerView?.let {
            // At offset 0 the header's bottom sits on the top padding edge, fully above the
            // content. A header 120 px tall at offset 60 shows its lower half.
            val headerTop = top + currentTargetOffsetTop - it.measuredHeight
            it.layout(left, headerTop, left + it.measuredWidth, headerTop + it.measuredHeight)
        }
    }

    private fun canChildScrollUp(): Boolean = target()?.canScrollVertically(-1) ?: false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A pull starts only when the content can't scroll further up and no refresh is running;
        // otherwise the content keeps the gesture.
        if (!isEnabled || isRefreshing || canChildScrollUp()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialDownY = ev.y
                lastY = ev.y
                beingDragged = false
            }
            // Only downward travel past the slop counts, so upward moves never start a pull.
            MotionEvent.ACTION_MOVE -> if (ev.y - initialDownY > touchSlop) {
                beingDragged = true
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> beingDragged = false
        }
        return beingDragged
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // ACTION_DOWN returns true so the rest of the gesture comes here when no child took it.
        if (!isEnabled || isRefreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialDownY = ev.y
                lastY = ev.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's travel, clamped between 0 and the layout's height. 300 px down
                // gives 150; moving above the press point gives 0.
                val pulled = ((ev.y - initialDownY) * DRAG_RATE).toInt().coerceIn(0, height)
                setOffset(pulled)
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                beingDragged = false
                val trigger = headerHeight()
                // With a 120 px header, a release at 150 starts a refresh and the header eases
                // back to 120; a release at 100 springs it to 0. A missing or zero-height header
                // never triggers a refresh.
                if (trigger > 0 && currentTargetOffsetTop >= trigger) {
                    isRefreshing = true
                    refreshListener?.onRefresh()
                } else {
                    animateOffsetTo(0, false)
                }
            }
        }
        return true
    }

    private fun setOffset(offset: Int) {
        currentTargetOffsetTop = offset
        pullListener?.onPull(offset)
        // Layout moves the views, so each offset change needs a new layout pass.
        requestLayout()
    }

    private fun animateOffsetTo(offset: Int, notify: Boolean) {
        // The running animation is cancelled first so two animators never write the offset at the
        // same time.
        animator?.cancel()
        animator = ValueAnimator.ofInt(currentTargetOffsetTop, offset).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { setOffset(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only an animation that ends at 0 runs the end hook.
                    if (offset == 0) onRefreshAnimationEnd()
                    if (notify) refreshListener?.onRefresh()
                }
            })
            start()
        }
    }

    companion object {
        /**
         * Header and content move half as far as the finger.
         */
        private const val DRAG_RATE = 0.5f
        private const val ANIMATION_DURATION = 200L
    }
}

package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * 중첩 된 스크롤 가능한 수평/ 수직 ViewPager2를 사용할 수 있습니다.
 */
class NestedScrollableHost : FrameLayout {

    /** 스크롤로 판단하기 위한 최소 이동 거리입니다. */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the view tree to the nearest ViewPager2 ancestor, or returns null if there is none.
     * This runs on every access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 터치 이벤트를 분석한 뒤 기본 동작을 따릅니다.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }

    /**
     * 현재 터치 동작을 분석하여`parent`가 터치 이벤트를 처리하지 못하도록 결정합니다. (즉, 부모 ViewPager의 스와이프 변경)
     */
    private fun handleTouch(e: MotionEvent) {
        if (parentViewPager == null) { return }

        val orientation = parentViewPager!!.orientation
        /** Do nothing if the child can't scroll in direction of orientation */
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // The gesture is claimed on touch down so the pager cannot intercept before the
                // direction is known. Later moves may release it.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                var dx = e.x - initialX
                var dy = e.y - initialY

                val isVpHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL)

                // ViewPager 방향의 이동 거리는 절반으로 계산
                var scaleDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                var scaleDy = abs(dy) * if (isVpHorizontal) 1f else .5f

                // Nothing is decided until a scaled distance exceeds touchSlop. Smaller moves keep
                // the current disallow state.
                if (scaleDx > touchSlop || scaleDy > touchSlop) {
                    if (isVpHorizontal == (scaleDy > scaleDx)) {
                        // 제스처가 ViewPager 방향과 수직이므로 부모의 가로채기를 허용합니다.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 제스처가 ViewPager 방향과 평행하므로 자식이 스크롤 가능한지 확인합니다.
                        if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
                            // 자식이 스크롤할 수 있으므로 부모의 가로채기를 막습니다.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // ViewPager는 이벤트를 처리해야합니다.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 지정된 방향 값을 기반으로`child`가 스크롤할 수 있는지 확인합니다.
     *
     * @param orientation 스크롤 방향입니다. `ViewPager2.ORIENTATION_HORIZONTAL`과`ViewPager2.ORIENTATION_VERTICAL`중 하나 여야합니다.
     * @param direction 이동 거리입니다. 부호의 반대 방향으로 스크롤 가능한지 확인합니다.
     * @return 스크롤 가능하면 `true`, 스크롤 가능하지 않으면`false`입니다.
     */
    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // The sign is negated because a finger moving right (positive dx) scrolls content toward
        // the start, which is direction -1.
        val theDirection = -sign(direction).toInt()

        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL ->
                child?.canScrollHorizontally(theDirection) ?: false
            ViewPager2.ORIENTATION_VERTICAL ->
                child?.canScrollVertically(theDirection) ?: false
            else -> throw IllegalArgumentException()
        }
    }
}

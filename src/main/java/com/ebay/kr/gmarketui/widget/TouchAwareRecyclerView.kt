package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchAwareRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * 터치 이벤트를 가로채고 수평/수직 스크롤을 구분하여 처리하는 메서드
     *
     * 이동 방향(수평/수직)으로 레이아웃 매니저가 스크롤할 수 없으면 가로채지 않습니다.
     * 스크롤 중에 터치가 시작되면 스크롤을 멈춥니다.
     *
     * @param ev 터치 이벤트 객체
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(ev)

        val intercept = when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y

                // 터치 직전에 이미 스크롤이 있었으면 멈춤
                if (scrollState != SCROLL_STATE_IDLE) {
                    // 진행 중인 스크롤 정지
                    stopScroll()
                    // A copy is rewritten as ACTION_UP so the base class sees this touch end the
                    // stopped scroll. The original event is left as it was for dispatch.
                    val down = MotionEvent.obtain(ev)
                    down.action = MotionEvent.ACTION_UP

                    // UP으로 바꾼 이벤트를 기본 처리에 넘긴 결과를 반환
                    return super.onInterceptTouchEvent(down)
                }

                true
            }

            MotionEvent.ACTION_MOVE -> {
                // lastTouchX/Y are only set on DOWN, so dx and dy are measured from where the
                // touch started, not from the previous move.
                val dx = ev.x - lastTouchX
                val dy = ev.y - lastTouchY

                // The larger axis wins, and a tie counts as horizontal. If the layout manager
                // cannot scroll on that axis, false is returned so the gesture is left to
                // children.
                if (Math.abs(dy) > Math.abs(dx)) {
                    // 수직 스크롤
                    layoutManager.canScrollVertically()
                } else {
                    // 수평 스크롤
                    layoutManager.canScrollHorizontally()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
                lastTouchY = 0f
                true
            }

            else -> true
        }

        return if (intercept) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}

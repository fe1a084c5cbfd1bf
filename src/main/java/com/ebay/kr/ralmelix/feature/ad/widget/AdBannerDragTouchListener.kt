/*
 * Drives the expandable ad banner's MotionLayout from a finger drag and keeps all gesture state in
 * fields on the banner. Down resets the layout to progress 0 and records the start position. Move
 * clamps x into [0, dragRange], fixes the orientation once travel passes 10 px, and either maps a
 * horizontal drag to reversed progress or hands a vertical drag to the parents. Release treats a
 * gesture with no orientation as a click, ignores a vertical one, and lets a horizontal one settle
 * through dragAndClickCoroutine.
 */
package com.ebay.kr.ralmelix.feature.ad.widget

import android.view.MotionEvent
import android.view.View
import app.ad.expandable.ExpandableAdBannerState
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView.ScrollOrientationType
import coroutine.config.AppCoroutines
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.LogDispatcher

class AdBannerDragTouchListener(
    val banner: ExpandableAdBannerView,
    val dragRange: Ref.IntRef,
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on down while a transition is pending means this view gets no
                // further events for that gesture.
                if (!banner.transitionPending) {
                    // 광고 배너 전환 애니메이션 중지
                    banner.animator.cancel()
                    banner.binding.multi.run {
                        setTransition(R.id.advertisement_banner_start_motion)
                        (banner.data as? ExpandableAdBannerState)?.startId = R.id.advertisement_banner_start
                        (banner.data as? ExpandableAdBannerState)?.endId = R.id.advertisement_banner_end1
                        setProgress(0f)
                    }

                    // 드래그 시작 위치 저장
                    banner.touchStartX = view.x
                    banner.touchStartY = view.y
                    // The offset makes rawX + touchDeltaX the view's new x. Example: view.x 0 and
                    // rawX 300 give -300, so a move to rawX 420 puts the view at 120.
                    banner.touchDeltaX = view.x - event.rawX
                    banner.touchDeltaY = view.y - event.rawY
                    // 방향 알기 전
                    banner.scrollOrientation = ScrollOrientationType.READY
                    // Parents may not intercept until the orientation is known.
                    ExpandableAdBannerView.setParentsDisallowIntercept(banner, true)

                    banner.binding.multi.run {
                        setTransition(2131363983)
                        (banner.data as? ExpandableAdBannerState)?.startId = R.id.advertisement_banner_start
                        (banner.data as? ExpandableAdBannerState)?.endId = R.id.advertisement_banner_end1
                        LogDispatcher.instance.logInfo("[MotionLayout] MotionEvent.ACTION_DOWN")
                        LogDispatcher.instance.logInfo("[MotionLayout] data?.startId = R.id.advertisement_banner_end1(${R.id.advertisement_banner_end1})")
                        LogDispatcher.instance.logInfo("[MotionLayout] data?.endId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
                        setProgress(0f)
                    }

                } else {
                    // 광고 배너 전환 중에는 이벤트를 처리하지 않음
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                LogDispatcher.instance.logInfo("[MotionLayout] MotionEvent.ACTION_MOVE")
                val xMin = 0f
                val xMax = dragRange.element.toFloat()

                LogDispatcher.instance.logInfo("[MotionLayout] xDistance = event.rawX(${event.rawX}) + widgetDX(${banner.touchDeltaX}) with xMin = $xMin, xMax = ${dragRange.element}")

                // 끝 범위를 넘어가지 않게 함
                val xDistance = max(xMin, event.rawX + banner.touchDeltaX)
                // With xMax 1137, a raw position of -20 clamps to 0 and 1200 clamps to 1137; y is
                // not clamped.
                banner.downX = min(xMax, xDistance)
                banner.downY = event.rawY + banner.touchDeltaY

                // 터치 이벤트 거리
                val xDiff = abs(banner.downX - banner.touchStartX)
                val yDiff = abs(banner.downY - banner.touchStartY)

                ExpandableAdBannerView.setParentsDisallowIntercept(banner, true)
                // 가로 이동
                if (xDiff > 10f
                    && banner.scrollOrientation != ScrollOrientationType.VERTICAL
                ) {
                    // Each branch excludes the other orientation, so the first orientation chosen
                    // sticks for the whole gesture. When both diffs pass 10 on the same move,
                    // horizontal wins because it is checked first.
                    banner.scrollOrientation = ScrollOrientationType.HORIZONTAL
                    runCatching {
                        // Example: downX 560 and xMax 1137 give 560/1127 ≈ 0.497, so the progress
                        // is 0.503 and dragging right lowers it. runCatching swallows any
                        // exception from this update.
                        val percentageX = min(max(banner.downX / (xMax - 10), 0.0001F), 0.9999F) // 1기준 수치
                        LogDispatcher.instance.logInfo("[MotionLayout] xDistance = ${banner.downX}, percentageX = $percentageX")
                        banner.binding.multi.setProgress(1 - percentageX) // 역방향으로 만들기 위해서
                    }
                }

                // 세로 이동
                if (yDiff > 10f
                    && banner.scrollOrientation != ScrollOrientationType.HORIZONTAL
                ) {
                    banner.scrollOrientation = ScrollOrientationType.VERTICAL
                    // A vertical drag gives the gesture back to the scrolling parents and stops
                    // consuming it.
                    ExpandableAdBannerView.setParentsDisallowIntercept(banner, false)
                    return false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                ExpandableAdBannerView.setParentsDisallowIntercept(banner, false)
                // READY here means neither axis ever moved more than 10 px.
                if (banner.scrollOrientation == ScrollOrientationType.READY) {
                    // 방향이 정해지지 않았으면 클릭으로 처리
                    banner.showBasicBanner()
                    return true
                }
                // A vertical gesture belongs to the parents, so the banner does not settle.
                if (banner.scrollOrientation == ScrollOrientationType.VERTICAL) {
                    return false
                }
                // This divides by the full range and is not clamped the way the move step is.
                // Example: 560/1137 ≈ 0.49.
                val percentageX = banner.downX / dragRange.element
                runCatching {
                    // Settling runs in a new scope on the main dispatcher; runCatching only covers
                    // the launch call itself.
                    CoroutineScope(AppCoroutines.mainDispatcher).launch {
                        dragAndClickCoroutine(
                            banner = banner,
                            percentageX = percentageX,
                            event = event
                        )
                    }
                }
            }

            else -> return false
        }
        // Every handled action other than the early returns consumes the event.
        return true
    }
}

/**
 * On release the dragged fraction decides where the banner settles: below 0.68 the slide finishes
 * to end1, otherwise it returns to the start state.
 */
private fun dragAndClickCoroutine(
    banner: ExpandableAdBannerView,
    percentageX: Float,
    event: MotionEvent
) {
    val layout = banner.binding.multi
    val state = banner.data as? ExpandableAdBannerState
    // Example: 0.49 animates to the end state, while 0.7 goes back to start and records end1 as
    // the start id and start as the end id.
    if (percentageX < 0.68f) {
        layout.transitionToEnd()
        state?.startId = R.id.advertisement_banner_start
        state?.endId = R.id.advertisement_banner_end1
        LogDispatcher.instance.logInfo("[MotionLayout] MotionEvent.ACTION_UP or MotionEvent.ACTION_CANCEL ${event.action}")
    } else {
        layout.transitionToStart()
        state?.startId = R.id.advertisement_banner_end1
        state?.endId = R.id.advertisement_banner_start
    }
}

package net.valrorel.monitor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import homecard.HomeCardInfoData

/** View helpers of the item page header and the home item cards. */
object ViewExtensions {

    /**
     * Throttles taps on [view]: a touch that starts within [intervalMs] of the last accepted one is
     * swallowed, so the view's click listener runs at most once per interval. The trailing mask
     * is the default-argument flag word of the compiled call; it changes nothing here.
     */
    @JvmStatic
    fun throttleClick(view: View, intervalMs: Long, @Suppress("UNUSED_PARAMETER") mask: Int) {
        var lastAccepted = 0L
        view.setOnTouchListener { _, event ->
            if (event.actionMasked != MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener false
            }
            val now = SystemClock.elapsedRealtime()
            if (lastAccepted != 0L && now - lastAccepted < intervalMs) {
                true
            } else {
                lastAccepted = now
                false
            }
        }
    }

    /** Whether the card info shows nothing (none, or [HomeCardInfoData.isEmpty]). */
    @JvmStatic
    fun isEmpty(cardInfoData: HomeCardInfoData?): Boolean = cardInfoData == null || cardInfoData.isEmpty()
}

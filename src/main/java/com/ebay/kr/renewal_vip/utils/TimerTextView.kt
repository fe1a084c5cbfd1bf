/*
 * Shows a countdown to endTime measured against ServerClock. It rewrites its text by reposting one
 * Runnable through the view's handler every interval. Ticks run only while both the active and
 * enabled flags are true. Once time runs out, it shows a fixed end text and stops.
 */
package com.ebay.kr.renewal_vip.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.syrotro.common.ServerClock
import com.ebay.kr.syrotro.common.TimeFormatter

class TimerTextView : AppCompatTextView {

    /**
     * Delay between ticks, in milliseconds.
     */
    private val interval = 1000L
    private var enabled = false
    private var active = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var endTime: Long = 0

    private val tick = Runnable { updateCountdown() }

    private fun updateCountdown() {
        // If either flag is false, the tick ends without rescheduling, so both must be set before
        // startTimer.
        if (active && enabled) {
            val remaining = endTime - ServerClock.now()
            if (remaining > 0) {
                text = TimeFormatter.format(remaining - interval)
                // The handler is null when the view is detached, and then the chain quietly stops.
                handler?.postDelayed(tick, interval)
            } else {
                text = "방송종료"
                stopTimer()
            }
        }
    }

    fun isActive(): Boolean {
        return active
    }

    fun isTimerEnabled(): Boolean {
        return enabled
    }

    fun stopTimer() {
        removeCallbacks(tick)
    }

    fun startTimer() {
        // Clearing the queued tick first keeps repeated starts from running two chains at once.
        removeCallbacks(tick)
        post(tick)
    }

    fun getRunnable(): Runnable {
        return tick
    }

    fun setActive(e: Boolean) {
        active = e
    }

    fun setEnable(enable: Boolean) {
        enabled = enable
    }
}

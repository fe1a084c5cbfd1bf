/*
 * Shows a broadcast's timing as a progress bar and a countdown text, moving one second per
 * emission of the shared TimeTickerLiveData. applyBroadcast turns the broadcast's start and end
 * strings into epoch milliseconds, sets the bar's maximum to the total length and starts
 * observing. The tick observer then advances progress and remaining time until the end, shows the
 * end text and stops observing. setSyroTroData chooses which views show by video type before
 * calling applyBroadcast. Window focus and detachment start and stop the observation, as do
 * ON_START and ON_STOP when the view is registered with a lifecycle, and each countdown text goes
 * to the optional play-time callback.
 */
package com.ebay.kr.syrotro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.time.TimeUtils
import app.ui.binding.LoadingStatusBinding
import app.messaging.MessagingHelper
import app.ui.UiHelpers
import util.ViewUtils

class SyroTroProgressLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    LifecycleObserver {
    /**
     * Milliseconds each emission is counted as; the bar and the countdown move by this amount
     * whatever the real spacing between emissions is.
     */
    private val tickInterval = 1000L
    /**
     * Lazy, so observe, removeObserver and onCountDownTick all use one observer instance;
     * removeObserver only detaches the instance that was passed to observe.
     */
    private val timeTickerObserver by lazy {
        Observer<Any?> {
            // elapsedTime is written only by applyBroadcast, so a broadcast applied before its
            // start time changes nothing on any tick, even after startTimer runs again.
            binding.apply {
                // Advances one tick while the broadcast is running, otherwise shows the end state
                if (elapsedTime >= 0) {
                    // Example: with 2,500 ms left the ticks give 1,500, 500 and then -500; the
                    // next tick finds it not above zero and shows the end state.
                    if (remainingTime > 0) {
                        progress += tickInterval.toInt()
                        remainingTime -= tickInterval
                        loadingBar.setProgress(progress)
                        secondText.text = UiHelpers.formatDuration(remainingTime)
                    } else {
                        loadingBar.setProgress(totalDuration)
                        secondText.text = resources.getString(R.string.event_broadcast_end)
                        // After the end the ticks stay off until startTimer observes again.
                        releaseTimer()
                    }
                    // Runs after both branches, so the callback gets the countdown text on each
                    // running tick and the end text once.
                    updatePlayTimeCallback?.invoke(secondText.text.toString())
                }
            }
        }
    }

    /**
     * Inflated straight into this layout; the init block touches it, so the child views exist
     * right after construction.
     */
    private val binding: LoadingStatusBinding by lazy {
        LoadingStatusBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Epoch milliseconds; a date that fails to parse becomes 0, while a null date keeps the
     * previous value.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var elapsedTime: Long = 0
    private var remainingTime: Long = 0
    /**
     * End minus start in milliseconds, used as the bar maximum and as the final progress.
     */
    private var totalDuration: Int = 0

    /**
     * Milliseconds elapsed since the start, in the same unit as the bar maximum.
     */
    private var progress = DEFAULT_PROGRESS
    private var updatePlayTimeCallback: ((String) -> Unit)? = null

    init {
        binding.loadingBar.setProgress(progress)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseTimer()
    }

    /**
     * Gaining focus re-syncs the times and observes again; losing it stops the ticks.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            startTimer()
        } else {
            releaseTimer()
        }
    }

    fun applyBroadcast(broadcast: Broadcast) {
        broadcast.startDateTime
            ?.run {
                startTime =
                    TimeUtils.parseDate(this)?.time
                        ?: 0L
            }
        broadcast.endDateTime
            ?.run {
                endTime =
                    TimeUtils.parseDate(this)?.time
                        ?: 0L
            }
        // Example: start 10:00, end 11:00 and now 10:15 give remainingTime 2,700,000, elapsedTime
        // 900,000 and totalDuration 3,600,000 ms.
        val currentTimeString = System.currentTimeMillis() + MessagingHelper.sessionStartTime
        remainingTime = endTime - currentTimeString
        elapsedTime = currentTimeString - startTime
        progress = elapsedTime.toInt()
        totalDuration = (endTime - startTime).toInt()
        binding.loadingBar.max = totalDuration
        // Before the first tick the text shows the total length, not the remaining time.
        binding.secondText.text = UiHelpers.formatDuration(totalDuration.toLong())
        updatePlayTimeCallback?.invoke(binding.secondText.text.toString())
        startTimer()
    }

    /**
     * Also called on ON_STOP when this view is added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun releaseTimer() {
        TimeTickerLiveData.removeObserver(timeTickerObserver)
    }

    fun setSyroTroData(data: Broadcast?) {
        data?.let { item ->
            binding.apply {
                when (item.videoType) {
                    Broadcast.VideoType.NO_VIDEO -> {
                        rootLayout.visibility = View.GONE
                        secondText.visibility = View.GONE
                        loadingBar.visibility = View.GONE
                        imageView.visibility = View.GONE
                        // This returns from setSyroTroData itself, so neither the text setup
                        // nor applyBroadcast runs.
                        return
                    }
                    else -> {
                        rootLayout.visibility = View.VISIBLE
                        secondText.visibility = View.VISIBLE
                        loadingBar.visibility = View.VISIBLE
                        imageView.visibility = View.VISIBLE
                    }
                }

                when (item.videoType) {
                    Broadcast.VideoType.LIVE -> {
                        firstText.visibility = View.VISIBLE
                        thirdText.visibility = View.GONE
                        fourthText.visibility = View.GONE
                        applyBroadcast(item)
                    }

                    Broadcast.VideoType.VOD -> {
                        firstText.visibility = View.GONE
                        thirdText.visibility = View.VISIBLE
                        fourthText.visibility = View.GONE
                        // Hidden only for a non-null empty URL; a null URL keeps the icon visible.
                        imageView.visibility = if (item.streamingUrl?.isEmpty() == true) View.GONE else View.VISIBLE
                        applyBroadcast(item)
                    }

                    // Hides the timing views and stops the ticks; rootLayout and imageView stay
                    // visible from the first when.
                    Broadcast.VideoType.SOLD_OUT -> {
                        firstText.visibility = View.GONE
                        thirdText.visibility = View.GONE
                        fourthText.visibility = View.GONE
                        secondText.visibility = View.GONE
                        loadingBar.visibility = View.GONE
                        releaseTimer()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Also called on ON_START when this view observes a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startTimer() {
        // A resumed timer catches up on the time it was paused, as applyBroadcast computes it.
        val now = System.currentTimeMillis() + MessagingHelper.sessionStartTime
        remainingTime = endTime - now
        progress = (now - startTime).toInt()
        // When no lifecycle owner is found for this view, nothing is observed and the countdown
        // stays still.
        ViewUtils.findLifecycleOwner(this)?.let { lifecycleOwner ->
            TimeTickerLiveData.observe(lifecycleOwner, timeTickerObserver)
        }
    }

    fun setUpdatePlayTimeCallBack(playTimeCallBack: ((String) -> Unit)?) {
        this.updatePlayTimeCallback = playTimeCallBack
    }

    /**
     * The live box holders' form: a listener object whose [SyroTroProgressListener.updatePlayTime]
     * gets each play-time text, as the function form does. This layout reports no total time.
     */
    fun setUpdatePlayTimeCallBack(listener: SyroTroProgressListener?) {
        this.updatePlayTimeCallback = listener?.let { l -> { playTime: String -> l.updatePlayTime(playTime) } }
    }

    /** Receives the layout's play-time updates (the live box holders rebind their model on each). */
    interface SyroTroProgressListener {
        fun updatePlayTime(playTime: String)

        fun updateTotalTime(totalTime: String)
    }

    fun setVisiblePlayIcon(isVisible: Boolean) {
        binding.imageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DEFAULT_PROGRESS: Int = 0

        /** One countdown tick of [layout]: what its time ticker observer does on each tick. */
        @JvmStatic
        fun onCountDownTick(layout: SyroTroProgressLayout) {
            // Passes null because the observer ignores its value.
            layout.timeTickerObserver.onChanged(null)
        }
    }
}

/*
 * Shows how far a home-shopping broadcast has run: a bar that fills from its start time to its end
 * time and a countdown of the time left, updated once a second by a coroutine that switches to
 * DispatcherProvider.uiDispatcher() for each tick. setSyroTroData picks the layout by video state.
 * On-air and special data are turned into millisecond bounds, measured against ServerClock, and
 * start the ticker. The "started" tag marks a view that has applied such data, so attach,
 * lifecycle start and regained focus restart the timer only then, while detach, stop and lost
 * focus cancel it.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ViewHomeShoppingProgressBinding
import com.ebay.kr.syrotro.common.ServerClock
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.mage.common.extension.hide
import dispatcher.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.HomeShoppingModel
import video.VideoState

/**
 * 홈쇼핑 프로그래스를 위한 뷰.
 * VOD시 프로그래스 비활성화.
 */
class SyroTroProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CoroutineScope, LifecycleEventObserver {

    /**
     * Each tick adds exactly this much to the bar and takes it from the countdown, so the bar's
     * units are milliseconds.
     */
    private val tickIntervalMillis = 1_000L
    /**
     * Stored in View.tag by applyProgressData and compared on attach, lifecycle start and focus.
     */
    private val startTag: String = "started"
    private val binding = ViewHomeShoppingProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var timerJob: Job? = null
    private var startTimeMillis: Long = 0L
    private var endTimeMillis: Long = 0L
    private var serverNowMillis: Long = 0L
    private var remainingMillis: Long = 0L
    private var elapsedMillis: Long = 0L
    private var totalDurationMillis: Long = 0L
    private var progressedMillis: Long = 0L

    init {
        binding.progressBar.setProgress(0)
    }

    /**
     * Each read builds a fresh SupervisorJob, so every launch gets its own parent, and timerJob is
     * the only handle that stops a ticker.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.defaultContext() + SupervisorJob(null)

    /**
     * Example: start 10:00, end 11:00, server time 10:15 gives remaining 2,700,000, elapsed
     * 900,000 and total 3,600,000; the bar max becomes 3,600,000 and the text first shows the
     * total before the first tick replaces it.
     */
    private fun applyProgressData(data: HomeShoppingModel.SyroTroProgressInfo) {
        startTimeMillis = TimeFormatter.toMillis(data.startTime)
        endTimeMillis = TimeFormatter.toMillis(data.endTime)
        serverNowMillis = ServerClock.currentTimeMillis()
        remainingMillis = endTimeMillis - serverNowMillis
        elapsedMillis = serverNowMillis - startTimeMillis
        progressedMillis = elapsedMillis
        totalDurationMillis = endTimeMillis - startTimeMillis

        // A millisecond total fits in an Int only below about 24.8 days.
        binding.progressBar.max = totalDurationMillis.toInt()
        binding.timeText.text = TimeFormatter.formatDuration(totalDurationMillis)

        startTimer()
        // Set after the timer starts, so only on-air and special data give a view the started tag.
        tag = startTag
    }

    private fun advanceProgress() {
        // elapsedMillis is set only in applyProgressData; if the start lay after the server time
        // read there, each tick returns without touching the bar or text.
        if (elapsedMillis < 0) return

        if (remainingMillis > 0) {
            // Progress is counted per tick rather than re-read from the server clock, so time
            // while the timer is released is not added.
            // startTimer re-reads the clock when ticking resumes, which catches up on that time.
            progressedMillis += tickIntervalMillis
            binding.progressBar.progress = progressedMillis.toInt()
            remainingMillis -= tickIntervalMillis
            binding.timeText.text = TimeFormatter.formatDuration(remainingMillis)
        } else {
            // Example: with 1,500 left, one tick shows 500 and the next leaves -500; the tick
            // after that lands here, fills the bar, shows the out-of-time text and cancels its own
            // ticker.
            binding.progressBar.progress = totalDurationMillis.toInt()
            binding.timeText.text = context.getString(R.string.hs_progress_out_of_time)
            releaseTimer()
        }
    }

    /**
     * Nulling the field lets startTimer see that no ticker runs; calling this with no timer does
     * nothing.
     */
    private fun releaseTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * All four views change together; the VOD branch hides two of them again afterwards.
     */
    private fun setLayoutVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.progressLabel.visibility = View.VISIBLE
            binding.timeText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.playIcon.visibility = View.VISIBLE
        } else {
            binding.progressLabel.visibility = View.GONE
            binding.timeText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.playIcon.visibility = View.GONE
        }
    }

    private fun startTimer() {
        // Keeps at most one ticker per view even when attach, lifecycle start and focus all fire.
        if (timerJob != null) releaseTimer()
        // A resumed timer catches up on the time it was released, as applyProgressData computes it.
        serverNowMillis = ServerClock.currentTimeMillis()
        remainingMillis = endTimeMillis - serverNowMillis
        progressedMillis = serverNowMillis - startTimeMillis
        // The loop updates before it waits, so the first update is immediate; it ends only when
        // cancelled.
        timerJob = launch {
            while (true) {
                withContext(DispatcherProvider.uiDispatcher()) {
                    advanceProgress()
                }
                delay(tickIntervalMillis)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view reattached after its data was applied resumes; one never given on-air or special
        // data stays idle.
        if (startTag == tag) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseTimer()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // As on attach, only a view whose progress data was applied restarts its timer.
        if (event == Lifecycle.Event.ON_START && startTag != tag) return
        // Events other than start and stop are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> startTimer()
            Lifecycle.Event.ON_STOP -> releaseTimer()
            else -> Unit
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Without applied progress data there is nothing to resume, as on reattach.
        if (hasWindowFocus && startTag != tag) return
        // Losing focus always cancels the ticker, with or without the tag.
        if(!hasWindowFocus) releaseTimer() else startTimer()
    }

    fun setSyroTroData(data: HomeShoppingModel.SyroTroProgressInfo?) {
        // Null data leaves the view as it was.
        data?.let {
            when (it.videoState) {
                VideoState.OnAir -> {
                    setLayoutVisibility(true)
                    applyProgressData(it)
                    // On air has no tag background of its own; this clears one a reused view still shows.
                    binding.tagView.background = null
                    binding.tagView.contentDescription = context.getString(R.string.hs_tag_on_air)
                }
                VideoState.Special -> {
                    setLayoutVisibility(true)
                    applyProgressData(it)
                    binding.tagView.setBackgroundResource(R.drawable.bg_radius_100_fe6e5e)
                    binding.tagView.contentDescription = context.getString(R.string.hs_main_tag_special_detail)
                }
                VideoState.VOD -> {
                    setLayoutVisibility(true)
                    // VOD never calls applyProgressData, so no ticker starts here and only the
                    // label, tag and play icon stay visible.
                    binding.timeText.hide()
                    binding.progressBar.hide()
                    binding.tagView.setBackgroundResource(R.drawable.bg_radius_100_0f9464)
                    binding.tagView.contentDescription = context.getString(R.string.hs_progress_tag_vod)
                }
                VideoState.NoVideo -> {
                    setLayoutVisibility(false)
                }
                else -> setLayoutVisibility(true)
            }
        }
    }

    /**
     * A later setSyroTroData call resets this through setLayoutVisibility, except for VOD, which
     * keeps the icon shown.
     */
    fun setVisiblePlayIcon(isVisible: Boolean) {
        binding.playIcon.isVisible = isVisible
    }
}

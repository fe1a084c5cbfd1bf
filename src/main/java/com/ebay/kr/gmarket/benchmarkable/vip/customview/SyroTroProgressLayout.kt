/*
 * Shows a live broadcast's remaining time and progress bar, updating once per tickInterval on a
 * coroutine. setSyroTroData picks the layout from the item type. For on-air types, bindData reads
 * the times against the server clock, starts the timer and tags the view as started. Each tick
 * runs on the main dispatcher and counts down until the end text is shown. Detach, focus loss and
 * lifecycle stop cancel the timer; attach and focus gain restart it only once the tag is set, and
 * lifecycle start restarts it without that check.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.HomeShoppingProgressBinding
import com.ebay.kr.syrotro.common.ServerClock
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyroTroProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), CoroutineScope, LifecycleEventObserver {

    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.defaultDispatcher + Job()

    private var timerJob: Job? = null

    private var startTime = 0L
    private var endTime = 0L
    private var currentTime = 0L

    /**
     * bindData sets these values. After that, tick only steps progress and remainingTime by
     * tickInterval and never reads the clock again.
     */
    private var remainingTime = 0L
    private var elapsedTime = 0L
    private var totalTime = 0L
    private var progress = 0L
    private val tickInterval
        get() = 1000L

    private val binding: HomeShoppingProgressBinding =
        HomeShoppingProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.progressBar.progress = 0
    }

    /**
     * In the clock's units: start 1000, end 5000 and now 2000 give remaining 3000, elapsed 1000
     * and total 4000. The bar's max becomes 4000, and the first tick moves progress to 2000.
     */
    private fun bindData(data: LiveModelInterface) {
        startTime = TimeFormatter.parseTime(data.startTime)
        endTime = TimeFormatter.parseTime(data.endTime)
        currentTime = ServerClock.getInstance().now()

        remainingTime = endTime - currentTime
        elapsedTime = currentTime - startTime
        progress = elapsedTime
        totalTime = endTime - startTime

        with(binding) {
            progressBar.max = totalTime.toInt()
            // This shows the whole duration until the first tick replaces it.
            remainTimeText.text = TimeFormatter.formatTime(totalTime)
        }

        startTimer()
        // onAttachedToWindow and onWindowFocusChanged check this tag before restarting the timer.
        tag = startedTag
    }

    internal fun tick() {
        // A negative elapsed time means the broadcast has not started, so ticks change nothing.
        // elapsedTime is not updated here, so this holds until data is bound again.
        if (elapsedTime < 0) return
        // Once remaining time reaches zero, the bar is filled, the end text is shown and the timer
        // is cancelled.
        if (remainingTime > 0) {
            progress += tickInterval
            remainingTime -= tickInterval

            binding.progressBar.progress = progress.toInt()
            binding.remainTimeText.text = TimeFormatter.formatTime(remainingTime)
        } else {
            binding.progressBar.progress = totalTime.toInt()
            binding.remainTimeText.text = context.getString(R.string.home_shopping_end_text)
            releaseTimer()
        }
    }

    private val startedTag: String = "started"

    private fun releaseTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun setLayoutVisibility(isOnAir: Boolean) {
        with(binding) {
            progressBackground.isVisible = isOnAir
            remainTimeText.isVisible = isOnAir
            progressBar.isVisible = isOnAir
            playIcon.isVisible = isOnAir
        }
    }

    private fun startTimer() {
        // Any running loop is cancelled first, so only one ticking job exists at a time.
        if (timerJob != null) {
            releaseTimer()
        }
        timerJob = launch {
            while (true) {
                // The loop and delay run on the scope's default dispatcher, while the view updates
                // switch to the main dispatcher.
                withContext(AppDispatchers.mainDispatcher) { tick() }
                delay(tickInterval)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (startedTag == tag) startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseTimer()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startTimer()
            Lifecycle.Event.ON_STOP -> releaseTimer()
            else -> {}
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Without bound progress data there is nothing to resume, as on reattach.
        if (hasWindowFocus && startedTag != tag) return
        if (!hasWindowFocus) {
            releaseTimer()
        } else {
            startTimer()
        }
    }

    fun setSyroTroData(data: LiveModelInterface?) {
        // Null data leaves the view's previous state unchanged.
        data ?: return
        // A null itemType falls to the else branch, which shows the layout without binding any
        // times.
        when (data.itemType) {
            LiveModelInterface.SyroTroItemType.NO_VIDEO -> setLayoutVisibility(isOnAir = false)
            LiveModelInterface.SyroTroItemType.ON_AIR -> {
                setLayoutVisibility(isOnAir = true)
                bindData(data)
                // On air has no status image of its own; this clears one a reused view still shows.
                binding.statusImage.setImageDrawable(null)
                binding.statusImage.contentDescription = context.getString(R.string.on_air_text)
            }

            LiveModelInterface.SyroTroItemType.ALTERNATIVE_ON_AIR -> {
                setLayoutVisibility(isOnAir = true)
                bindData(data)
                binding.statusImage.setImageResource(R.drawable.img_home_shopping_alternative)
                binding.statusImage.contentDescription = context.getString(R.string.on_air_alternative_text)
            }

            // This shows the layout but hides the time and bar, and it skips bindData, so this
            // call starts no timer.
            LiveModelInterface.SyroTroItemType.NOT_ON_AIR -> {
                setLayoutVisibility(isOnAir = true)
                binding.remainTimeText.hide()
                binding.progressBar.hide()
                binding.statusImage.setImageResource(R.drawable.img_home_shopping_reserve)
                binding.statusImage.contentDescription =
                    context.getString(R.string.no_reservation_on_air_text)
            }

            else -> setLayoutVisibility(isOnAir = true)
        }
    }

    /**
     * The next setSyroTroData call resets this from the item type.
     */
    fun setVisiblePlayIcon(visible: Boolean) {
        binding.playIcon.isVisible = visible
    }
}

/*
 * Shows a broadcast countdown as a progress bar and remaining-time text, plus an icon chosen by
 * the item's type. setSyroTroData sets visibility and icon per type; for ALARM and END items it
 * calls bindTimer, which parses the start and end times, sets the bar's maximum and starts a
 * one-second loop through startTimer. bindTimer then tags the view "started". Attach, window focus
 * and lifecycle ON_START restart the timer only for a view with that tag, while detach, focus loss
 * and ON_STOP cancel it.
 */
package com.ebay.kr.ralmelix.feature.vip.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import bindings.CompositeBinding
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.common.SyroTroCommon
import com.ebay.kr.vip.presentation.detail.data.BroadCastAdItemsResponse

import com.ebay.kr.mage.common.extension.visible
import coroutine.config.AppCoroutines
import app.compose.support.AppUtils2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyroTroProgressLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), CoroutineScope, LifecycleEventObserver{
    /**
     * Holds the inflated root and its required children, which the code below reads back as
     * firstView to fifthView, cast to the type each one needs.
     */
    private val binding: CompositeBinding

    // 방송 시작 시간
    private var startTime: Long = 0
    // 방송 종료 시간
    private var endTime : Long = 0
    // 남은 시간
    private var remainingMillis = 0L
    // 경과한 시간
    private var elapsedMillis = 0L
    // 방송 시간 (시작 시간~종료 시간)
    private var durationMillis = 0L
    // progressbar 시간
    private var progressMillis = 0L

    /**
     * The only handle on the running countdown; non-null means a loop has been launched, and
     * stopTimer clears it.
     */
    private var timerJob: Job? = null
    private val tickIntervalMillis = 1000L // 1초 간격
    /**
     * Set as the view tag once a timer is bound; the lifecycle, attach and focus callbacks check
     * it before restarting.
     */
    private val startTag = "started"

    init {
        // Inflated without attaching and then added, so the layout's root becomes a single child
        // of this view.
        val root = LayoutInflater.from(context).inflate(2131558884, this, false)
        addView(root)
        // 필수 뷰가 없으면 해당 리소스 이름으로 예외 발생
        val container = ViewBindings.findChildViewById(root, 2131362319) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362319))
        val icon = ViewBindings.findChildViewById(root, 2131363011) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363011))
        val playIcon = ViewBindings.findChildViewById(root, 2131363046) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363046))
        val progressBar = ViewBindings.findChildViewById(root, 2131363551) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363551))
        val timeText = ViewBindings.findChildViewById(root, 2131364281) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131364281))
        binding = CompositeBinding(root as ConstraintLayout, container, icon, playIcon, progressBar, timeText, 9)
        // The bar starts empty until bindTimer sets its maximum.
        progressBar.progress = 0
    }


    /**
     * Shows or hides the container-typed view, the time text, the progress bar and the third image
     * view together; the second image view keeps its visibility.
     */
    private fun setLayoutVisibility(isVisible: Boolean) {
        (binding.firstView as ConstraintLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
        (binding.fifthView as AppCompatTextView).visibility = if (isVisible) View.VISIBLE else View.GONE
        (binding.fourthView as ProgressBar).visibility = if (isVisible) View.VISIBLE else View.GONE
        (binding.thirdView as AppCompatImageView).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    /**
     * ON_STOP cancels the timer whether or not a timer was bound; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // As on attach, only a view that bindTimer has bound restarts its timer.
        if (event == Lifecycle.Event.ON_START && startTag != tag) return
        when(event) {
            Lifecycle.Event.ON_START -> startTimer()
            Lifecycle.Event.ON_STOP -> stopTimer()
            else -> Unit
        }
    }

    /**
     * Every read builds a fresh SupervisorJob on the IO dispatcher, so launches share no parent
     * job and are cancelled only through timerJob.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.ioDispatcher + SupervisorJob()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(startTag == tag) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing focus pauses the countdown; regaining it restarts the loop through startTimer,
        // which recomputes the times from the clock.
        if (!hasWindowFocus) {
            stopTimer()
        } else if (startTag == tag) {
            startTimer()
        }
    }

    fun stopTimer() {
        // Clearing the field lets later startTimer calls see that no loop is running. When this is
        // called from inside the loop, the loop ends at its next suspension point.
        timerJob?.cancel()
        timerJob = null
    }

    // 타이머 세팅
    fun bindTimer(data: CustomViewMarker) {
        // Any other CustomViewMarker type makes this cast throw.
        val item = data as BroadCastAdItemsResponse.BroadCastAdItem
        // 시작시간
        val dateString = item.getBroadcastStartDate()
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        // Parsed in the device's default time zone, since no zone is set; Locale.ROOT keeps
        // parsing independent of the user's language.
        val simpleDateFormat = java.text.SimpleDateFormat(dateFormat, Locale.ROOT)
        // A string that does not match the pattern falls back to 0 epoch millis.
        this.startTime = try {
            val date = simpleDateFormat.parse(dateString)
            date.time
        } catch (e: ParseException) {
            // 날짜 포맷 오류
            0L
        }
        // 종료시간
        val endDateString = item.getBroadcastEndDate()
        val endDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val endSimpleDateFormat = java.text.SimpleDateFormat(endDateFormat, Locale.ROOT)
        this.endTime = try {
            val date = endSimpleDateFormat.parse(endDateString)
            date.time
        } catch (e: ParseException) {
            // 날짜 포맷 오류
            0L
        }
        // 홈쇼핑 공통 인스턴스 생성 보장
        if (SyroTroCommon.instance == null) {
            // The second check inside the lock skips creation when another thread created the
            // instance while this one waited.
            synchronized(SyroTroCommon::class.java) {
                if (SyroTroCommon.instance == null) {
                    SyroTroCommon.instance = SyroTroCommon(0)
                }
            }
        }
        // 시간 계산
        val now = System.currentTimeMillis()

        // Example: start 10:00, end 11:00, now 10:15 gives remaining 2,700,000 ms, elapsed 900,000
        // ms and duration 3,600,000 ms; progress starts from the elapsed value.
        this.remainingMillis = this.endTime - now
        this.elapsedMillis = now - this.startTime
        this.progressMillis = this.elapsedMillis
        this.durationMillis = this.endTime - this.startTime

        // 초기값 설정
        (binding.fourthView as ProgressBar).max = durationMillis.toInt()
        // The text first shows the whole broadcast length; the first tick replaces it with the
        // remaining time.
        val timeString = durationMillis.let {
            AppUtils2.formatDuration(it)
        }
        (binding.fifthView as AppCompatTextView).text = timeString

        // The timer starts before the tag is set, so the tag only affects later restarts.
        startTimer()
        tag = startTag
    }


    /**
     * Any running loop is cancelled first, so a view has only one countdown at a time.
     */
    fun startTimer() {
        if(timerJob != null) {
            stopTimer()
        }
        // A resumed timer catches up on the time it was paused, as bindTimer computes it.
        val now = System.currentTimeMillis()
        this.remainingMillis = this.endTime - now
        // elapsedMillis is not recomputed here, so whether the loop counts down still depends on
        // the value from the last bindTimer.
        this.progressMillis = now - this.startTime
        // 타이머 시작
        timerJob = launch {
            while (true) {
                withContext(AppCoroutines.mainDispatcher) {
                    // A negative elapsed value means the broadcast had not started at bind time;
                    // in that case each tick updates nothing and the loop keeps waiting.
                    if(elapsedMillis >= 0) {
                        // Example: remaining 3000 ms shows 2000, 1000 and 0 on three ticks. The
                        // fourth tick finds 0, fills the bar to its maximum, shows the
                        // during-broadcast text and stops.
                        if (remainingMillis > 0) {
                            // 남은 시간 / 경과 시간 업데이트
                            remainingMillis -= tickIntervalMillis
                            progressMillis += tickIntervalMillis
                            (binding.fourthView as ProgressBar).progress = progressMillis.toInt()
                            val timeString = remainingMillis.let {
                                AppUtils2.formatDuration(it)
                            }
                            (binding.fifthView as AppCompatTextView).text = timeString
                        } else {
                            (binding.fourthView as ProgressBar).progress = durationMillis.toInt()
                            (binding.fifthView as AppCompatTextView).text = context.getString(R.string.new_vip_during_broadcast)
                            stopTimer()
                        }
                    }
                }
                // The delay comes after the UI update, so the first update happens right after
                // starting and each later one about a second apart.
                delay(tickIntervalMillis) // 1초
            }
        }
    }

    fun setSyroTroData(data: CustomViewMarker?) {
        // Null data leaves all views unchanged.
        data?.let {
            val itemData = it as BroadCastAdItemsResponse.BroadCastAdItem
            val type = itemData.getSyroTroItemType()
            // type에 따른 값 설정
            when(type) {
                LiveModelInterface.SyroTroItemType.EVENT -> {
                    // 이벤트
                    setLayoutVisibility(false)
                }
                LiveModelInterface.SyroTroItemType.ALARM -> {
                    // 알람
                    setLayoutVisibility(true)
                    // ALARM keeps whatever icon the view already shows and only updates its
                    // description.
                    bindTimer(it)
                    (binding.secondView as AppCompatImageView).contentDescription = context.getString(R.string.home_shopping_alarm)
                }
                LiveModelInterface.SyroTroItemType.END -> {
                    // 종료
                    setLayoutVisibility(true)
                    // END binds the same countdown and swaps in the schedule icon.
                    bindTimer(it)
                    (binding.secondView as AppCompatImageView).setImageResource(R.drawable.new_vip_hs_icon_schedule)
                    (binding.secondView as AppCompatImageView).contentDescription = context.getString(R.string.home_shopping_end)
                }
                // SYROTRO shows the views with its own icon but binds no timer.
                LiveModelInterface.SyroTroItemType.SYROTRO -> {
                    // 홈쇼핑
                    setLayoutVisibility(true)
                    (binding.fifthView as AppCompatTextView).visible()
                    (binding.fourthView as ProgressBar).visible()
                    val icon = binding.secondView as AppCompatImageView
                    icon.setImageResource(R.drawable.ic_home_shopping)
                    icon.contentDescription = context.getString(R.string.after_broadcast)
                }
                else -> {
                    // Any other type shows the views but changes neither the icon nor the timer.
                    setLayoutVisibility(true)
                }
            }
        }

    }
    /**
     * Toggles only the third image view; setLayoutVisibility also changes it, so whichever runs
     * last decides its visibility.
     */
    fun setVisiblePlayIcon(visible: Boolean) {
        (binding.thirdView as AppCompatImageView).visibility = if (visible) View.VISIBLE else View.GONE
    }

}

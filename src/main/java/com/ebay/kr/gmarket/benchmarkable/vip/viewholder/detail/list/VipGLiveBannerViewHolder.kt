/*
 * Shows a live-broadcast banner whose status text and player type follow the clock. On bind it
 * attaches the binding, starts the shared timer for this holder and calls updateStatus once at
 * once. Each tick then arrives through onChanged and updateTime and goes back into updateStatus.
 * That method compares the tick with the item's start and end times and writes the chosen text and
 * player type into the item's LiveData for the layout to show. The timer is stopped when the item
 * is recycled, when the broadcast has ended, or while the start is more than an hour away.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import action.launchAction
import bindingholder.BindingHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.VipGLiveBannerBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipGLiveBannerViewData
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerListener
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerObservable
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.formatDate
import com.ebay.kr.montelena.util.sendTracking
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 동영상 라이브 뷰홀더
 */
class VipGLiveBannerViewHolder(parent: ViewGroup, private val lifecycleOwner: LifecycleOwner, private val timerObservable: TimerObservable) :
    MageViewHolder<VipGLiveBannerViewData>(parent, AppResources.LayoutIds.vipGLiveBanner),
    TimerListener, BindingHolder<VipGLiveBannerBinding> {

    override var binding: VipGLiveBannerBinding? = DataBindingUtil.bind(itemView)
    val animation = AnimationUtils.loadAnimation(context, AppResources.AnimationIds.itemEnter).apply {
        // Cubic-bezier easing with control points (0.4, 0.3) and (-0.2, 1.0); the negative x bends
        // the curve's early part.
        interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f)
    }

    /**
     * Picks a greeting by the hour of the device's default time zone: 0–11 morning, 12–18
     * afternoon, 19–21 evening, 22–23 night, so 14:30 gives the afternoon text.
     */
    private fun getTimeOfDayText(time: Long): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        return when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> context.getString(AppResources.StringResources.greetingMorning)
            in 12..18 -> context.getString(AppResources.StringResources.greetingAfternoon)
            in 19..21 -> context.getString(AppResources.StringResources.greetingEvening)
            else -> context.getString(AppResources.StringResources.greetingNight)
        }
    }

    private fun updateStatus(currentTime: Long) {
        val endTime = item.endTime
        val startTime = item.startTime

        // The branches are checked in order, so any time past endTime is VOD even though it is
        // also past startTime. The comparisons are strict: a tick equal to startTime falls into
        // the one-hour branch with zero seconds left.
        val (playerType: VipGLiveBannerViewData.PlayerType, message) = when {
            // 방송 종료
            currentTime > endTime -> {
                timerObservable.stop(this)
                VipGLiveBannerViewData.PlayerType.VOD to context.getString(AppResources.StringResources.vodEnded)
            }

            // 방송중
            currentTime > startTime -> {
                VipGLiveBannerViewData.PlayerType.OnAir to context.getString(AppResources.StringResources.onAir)
            }

            // 1시간 이내
            currentTime > startTime - (60 * 60 * 1000) -> {
                // Integer division drops the milliseconds: 1,523,400 ms left gives 1523 s, so 25
                // minutes and 23 seconds.
                val timeDiff = (startTime - currentTime) / 1000
                val remainingMinutes = timeDiff % 3600 / 60
                val remainingSeconds = timeDiff % 60
                // 반환값은 사용하지 않음
                String.format(context.getString(AppResources.StringResources.remainingMinutesAndSeconds), remainingMinutes, remainingSeconds)
                // Under one minute, only the seconds format is used, for example 0 minutes and 42
                // seconds.
                val message = if (remainingMinutes > 0) {
                    "${String.format(context.getString(AppResources.StringResources.remainingMinutesAndSeconds), remainingMinutes, remainingSeconds)}"
                } else {
                    "${String.format(context.getString(AppResources.StringResources.remainingSecondsOnly), remainingSeconds)}"
                }
                VipGLiveBannerViewData.PlayerType.NotYet to message
            }

            // 1시간 이후
            else -> {
                // The countdown does not tick here; in this class only bindItem starts the timer
                // again.
                timerObservable.stop(this)

                val date = Date(startTime)
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = startTime
                }
                val timeOfDayText = getTimeOfDayText(startTime)
                // The hour-minute pattern is chosen only when the start has nonzero minutes. A
                // null formatDate result becomes an empty message.
                val message = date.formatDate(
                    "${String.format(
                        if (calendar.get(Calendar.MINUTE) > 0) context.getString(AppResources.StringResources.startsAtHourMinute) else context.getString(AppResources.StringResources.startsAtHour),
                        timeOfDayText
                    )}",
                    Locale.KOREAN
                ) ?: ""
                VipGLiveBannerViewData.PlayerType.NotYet to message
            }
        }

        // LiveData.value must be set on the main thread, so ticks are expected to arrive there.
        item.messageLiveData.value = message
        item.playerTypeLiveData.value = playerType
    }

    override fun onBinding(block: VipGLiveBannerBinding.() -> Unit) {
        super.onBinding(block)
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        // Stopping here keeps a reused holder from getting ticks meant for its previous item.
        timerObservable.stop(this)
    }

    override fun bindItem(item: VipGLiveBannerViewData) {
        if (binding != null) {
            binding!!.apply {
                holder = this@VipGLiveBannerViewHolder
                viewData = item
                // The timer is started only when binding is non-null, but updateStatus below still
                // runs either way. That call fills in the text before the first tick.
                timerObservable.start(this@VipGLiveBannerViewHolder.lifecycleOwner, this@VipGLiveBannerViewHolder)
                lifecycleOwner = this@VipGLiveBannerViewHolder.lifecycleOwner
            }
        }

        updateStatus(System.currentTimeMillis())

        // The enter animation replays on every bind, including rebinds of reused holders.
        binding?.root?.startAnimation(animation)
    }

    override fun updateTime(tick: Long) {
        updateStatus(tick)
    }

    override fun onChanged(value: Long) {
        updateTime(value)
    }

    fun clickItem(view: View){
        // Sends the item's tracking code, which may be null, before opening linkUrl through the
        // builder.
        launchAction { builder ->
            view.sendTracking(item.data.tracking?.code)
            builder.create(context, item.data.linkUrl).execute(context)
        }
    }
}

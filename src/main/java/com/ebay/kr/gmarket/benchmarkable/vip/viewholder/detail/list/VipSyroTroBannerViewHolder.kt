/*
 * Renders a home-shopping broadcast banner row in a list. It picks a compact alarm-only strip or a
 * video card from the item's broadcast type. For the video types, bindItem calls setVideoInfo,
 * which subscribes this holder to the controller's timer and draws the first countdown. It also
 * calls setAlarm, which wires the alarm button and asks the controller for the current alarm
 * state. Each timer tick arrives through onChanged, and setTimerText unsubscribes once the
 * broadcast has ended, while alarmResultListener keeps the icon, the button and item.alarmSelected
 * in step.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHomeShoppingBannerBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.BannerInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.BroadCastType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SyroTroBannerViewData
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerListener
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.time.RemainingTime
import com.ebay.kr.montelena.util.sendTracking
import bindingholder.BindingHolder
import action.ActionDispatcher

internal class VipSyroTroBannerViewHolder(
    parent: ViewGroup,
    private val viewHolderInfo: AlarmController,
    private val viewLifecycleOwner: LifecycleOwner
) : MageViewHolder<SyroTroBannerViewData>(
    parent,
    R.layout.vip_home_shopping_banner
),
    BindingHolder<VipHomeShoppingBannerBinding>,
    TimerListener {
    /**
     * Created from the already inflated itemView, so the binding and the view holder share one
     * view tree.
     */
    override var binding: VipHomeShoppingBannerBinding? = DataBindingUtil.bind(itemView)

    /**
     * 방송 알림 등록 작업 Listener
     */
    private val alarmResultListener = object : SelectionCallback {
        // Success and already-registered both end in the selected state, so the icon looks the
        // same whether or not the alarm existed before.
        override fun onAlarmRegisterSuccess() {
            withBinding { bindAlarmIcon(true) }
        }

        override fun onAlarmAlreadyRegistered() {
            withBinding { bindAlarmIcon(true) }
        }

        // Also called directly by setAlarm for logged-out users, which forces the icon off without
        // contacting the controller.
        override fun onAlarmRegisterFail() {
            withBinding { bindAlarmIcon(false) }
        }
    }

    /**
     * 방송 알림 아이콘 변경
     */
    private fun bindAlarmIcon(isSelected: Boolean) {
        withBinding {
            alarmIcon.isSelected = isSelected
            alarmButton.isSelected = isSelected
            // Storing the state on the item lets bindItem restore it when this holder is bound
            // again.
            item.alarmSelected = isSelected
        }
    }

    /**
     * 방송 알림 등록
     */
    private fun registerAlarm(itemNo: String) {
        // A logged-out tap only starts the login flow; no listener callback fires, so the icon
        // keeps its current state until the next bind.
        if (!viewHolderInfo.isLoggedIn()) {
            viewHolderInfo.requestLogin(context)
        } else {
            viewHolderInfo.register(context, itemNo, alarmResultListener)
        }
    }

    /**
     * 알림 버튼 설정하기.
     */
    private fun setAlarm(itemNo: String) {
        withBinding {
            // Tracking is sent before the register attempt, and only when the item carries alarm
            // tracking data.
            alarmButton.setOnClickListener { view ->
                item.info.tracking?.alarm?.let { trackingInfo ->
                    view.sendTracking(trackingInfo.toUtsTracking())
                }
                registerAlarm(itemNo)
            }

            // The initial state is resolved on every bind: logged-out users see an unselected
            // icon, and logged-in users get whatever checkAlarm reports through the listener.
            if (!viewHolderInfo.isLoggedIn()) {
                alarmResultListener.onAlarmRegisterFail()
            } else {
                viewHolderInfo.checkAlarm(itemNo, alarmResultListener)
            }
        }
    }

    /**
     * 타이머 텍스트 설정. 방송 종료되었을 경우, 방송 종료되었다는 텍스트와 타이머 object 구독 취소.
     */
    private fun setTimerText(data: BannerInfo, currentTime: Long) {
        withBinding {
            // Only live and alternative live broadcasts show a countdown; for VOD the timer view
            // is hidden and the else branch below also stops the timer.
            val endTime = if (data.broadCastType == BroadCastType.ON_AIR || data.broadCastType == BroadCastType.ALTERNATIVE_ON_AIR) {
                data.endTime
            } else {
                null
            }
            val isTimerVisible = endTime?.isNotEmpty() == true
            timerText.isVisible = isTimerVisible
            // An end time that fails to parse becomes 0, which makes the difference negative and
            // takes the ended branch.
            val endTimeLong = TimeUtils.parseDate(item.info.endTime)?.time ?: 0
            // Example: endTimeLong 1_000_090_000 and currentTime 1_000_000_000 leave 90_000 ms, so
            // the countdown is shown; at or past the end the ended message replaces it.
            if (isTimerVisible && (endTimeLong - currentTime) > 0) {
                timerText.text = RemainingTime(endTime = endTimeLong, currentTime = currentTime).formattedString()
            } else {
                timerText.text = timerText.context.getString(R.string.broadcast_ended)
                viewHolderInfo.stopTimer(this@VipSyroTroBannerViewHolder) // 방송 종료되었으면 타이머 끄기
            }
        }
    }

    /**
     * 영상 표시에 필요한 정보와 타이머 설정
     */
    private fun setVideoInfo(data: BannerInfo) {
        withBinding {
            data.thumbnail?.url?.let {
                thumbnailImage.displayImage(it)
            }
            data.title?.let {
                titleText.text = it
            }

            val layoutToShow = videoLayout
            // Subscribing before the first setTimerText call lets that call unsubscribe at once
            // when the broadcast is already over or is a VOD.
            viewHolderInfo.attachTimer(viewLifecycleOwner, this@VipSyroTroBannerViewHolder)
            setTimerText(data, TimeUtils.currentTimeMillis())
            alarmLayout.isVisible = false
            showLayout(layoutToShow)

            // Without a video URL no click listener is set on the video area.
            if (data.videoUrl != null) {
                videoClickArea.setOnClickListener {
                    it.sendTracking(data.tracking?.video?.toUtsTracking())
                    ActionDispatcher.dispatch { builder ->
                        builder.create(layoutToShow.context, data.videoUrl).execute(layoutToShow.context)
                    }
                }
            }
        }
    }

    private fun showLayout(layoutToShow: ConstraintLayout) {
        // The flag is cleared before posting, so a later bind of the same item shows the layout at
        // once instead of replaying the slide-in, which starts after a one-second delay.
        if (item.shouldAnimate) {
            item.shouldAnimate = false
            layoutToShow.postDelayed({ playEntryAnimation(layoutToShow) }, 1000)
        } else {
            layoutToShow.isVisible = true
        }
    }

    private fun playEntryAnimation(layoutToShow: ConstraintLayout) {
        val slideIn = AnimationUtils.loadAnimation(layoutToShow.context, R.anim.slide_in).apply {
            interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1f)
        }
        layoutToShow.isVisible = true
        layoutToShow.startAnimation(slideIn)
    }

    override fun bindItem(item: SyroTroBannerViewData) {
        withBinding {
            when (item.info.broadCastType) {
                BroadCastType.NO_VIDEO -> {
                    val layoutToShow = alarmLayout

                    // 사용하지 않는 부분(영상 표시, 타이머 관련 뷰)을 숨기기 위해 영상 표시 Layout을 GONE 처리한다
                    val params: ViewGroup.LayoutParams = root.layoutParams
                    // Converts 48 dp to pixels with the system display density, so density 3.0
                    // gives 144 px; reassigning layoutParams makes the new height take effect.
                    params.height = (48 * Resources.getSystem().displayMetrics.density).toInt()
                    root.layoutParams = params // set the final value by the root View
                    videoLayout.isGone = true
                    showLayout(layoutToShow)

                    layoutToShow.setOnClickListener { view ->
                        view.sendTracking(item.info.tracking?.alarm?.toUtsTracking())
                        // Rows without an item number send tracking on tap but register nothing.
                        item.itemNo?.let { registerAlarm(it) }
                    }
                }

                BroadCastType.ON_AIR -> { // 실시간 방송
                    setVideoInfo(item.info)
                    item.itemNo?.let { itemNo ->
                        setAlarm(itemNo)
                    }
                    broadcastTypeIcon.contentDescription = "라이브 방송"
                }

                BroadCastType.ALTERNATIVE_ON_AIR -> { // 대체 방송
                    broadcastTypeIcon.setImageResource(R.drawable.special_broadcast_icon)
                    setVideoInfo(item.info)
                    item.itemNo?.let { itemNo ->
                        setAlarm(itemNo)
                    }
                    broadcastTypeIcon.contentDescription = "특별 방송"
                }

                BroadCastType.NOT_ON_AIR -> { // VOD일 경우.
                    broadcastTypeIcon.setImageResource(R.drawable.vod_icon)
                    setVideoInfo(item.info)
                    item.itemNo?.let { itemNo ->
                        setAlarm(itemNo)
                    }
                    broadcastTypeIcon.contentDescription = "VOD"
                }
            }
            // Runs after any callbacks setAlarm delivers synchronously and reapplies the state
            // stored on the item; the NO_VIDEO branch relies on this alone because it never calls
            // setAlarm.
            bindAlarmIcon(item.alarmSelected)
        }
    }

    override fun onChanged(value: Long) {
        // Each tick supplies the time in milliseconds, which is passed straight through as
        // currentTime.
        setTimerText(item.info, value)
    }
}

/*
 * Binds one general detail sub-section row and, when the item has both a start and an end date,
 * shows a countdown timer driven by a shared TimerObservable. Binding sets the data, unregisters
 * the holder, and then registers it again for the lifecycle owner. Each tick runs onChanged, then
 * updateTimer, then formatTimeLeft, and the holder removes itself once the text comes back null or
 * empty. Taps on the row go through companion helpers that show either a landing button or a guide
 * popover, and landing clicks are forwarded to LandingClickListener. The refresh button requests a
 * VIP refresh once.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralSectionBinding
import com.ebay.kr.gmarket.benchmarkable.vip.customview.LandingButtonView
import com.ebay.kr.gmarket.benchmarkable.vip.data.SubSectionData2
import com.ebay.kr.gmarket.benchmarkable.vip.data.VipEventHandler
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerObservable
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerObserver
import com.ebay.kr.gmarket.benchmarkable.vip.ext.attachLandingButton
import com.ebay.kr.gmarket.benchmarkable.vip.ext.showGuidePopover
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.DetailViewInfo
import com.ebay.kr.gmarket.common.setViewTag
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.setOneShotClickListener
import com.ebay.kr.mage.time.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
open class DetailSubSectionGeneralViewHolder(
    parent: ViewGroup,
    binding: GeneralSectionBinding = GeneralSectionBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ),
    viewLifecycleOwner: LifecycleOwner? = null,
    timerObservable: TimerObservable? = null,
    eventHandler: VipEventHandler? = null,
    viewInfo: DetailViewInfo? = null,
    onClickLandingView: LandingClickListener? = null,
) : ModuleItemViewBindingHolder<SubSectionData2, GeneralSectionBinding>(
    binding,
),
    TimerObserver {

    /**
     * Returns an empty string when the end date is before the start date. It returns a formatted
     * string only when the whole start-to-end span is under one hour and the computed remaining
     * time is not negative, and null otherwise.
     */
    private fun formatTimeLeft(currentDateTime: Long): String? {
        // A missing or unparsable date becomes 0L, so one absent date still yields a span rather
        // than an exception.
        val startDate = TimeUtil.parseDate(h0().startDate)?.time ?: 0L
        val endDate = TimeUtil.parseDate(h0().endDate)?.time ?: 0L
        val diffMillis = endDate - startDate
        if (diffMillis < 0) return ""

        // With no viewInfo the offset is 0, so currentDateTime is used unchanged.
        val timeOffsetMillis = viewInfo?.timeOffset() ?: 0L
        val timeLeftMillis = diffMillis - (currentDateTime - timeOffsetMillis)
        // The hour check uses the full span, not the remaining time. A 30-minute span gives
        // 1,800,000 ms and 0 hours, so the formatter branch can run; a 90-minute span gives 1 hour
        // and null.
        val isoursLeft = TimeUnit.MILLISECONDS.toHours(diffMillis)
        val timeLeftFormat = if (isoursLeft == 0L && timeLeftMillis >= 0) { // 남은시간 1시간 미만
            val timerLeft = itemView.context.getString(R.string.timerFormat)
            // Locale.ROOT keeps the digits independent of the device locale; the pattern comes
            // from the timerFormat string resource.
            val timerTimeLeft = SimpleDateFormat(timerLeft, Locale.ROOT).format(Date(timeLeftMillis))
            timerTimeLeft
        } else null

        return timeLeftFormat
    }

    val eventHandler: VipEventHandler? = eventHandler
    private val viewInfo: DetailViewInfo? = viewInfo
    private val lifecycleOwner: LifecycleOwner? = viewLifecycleOwner
    private val timerObservable: TimerObservable? = timerObservable
    private val landingClickListener: LandingClickListener? = onClickLandingView

    /**
     * Handles each timer tick. The first null or empty result stops further ticks by unregistering
     * this holder.
     */
    private fun updateTimer(currentDateTime: Long) {
        val timerLeft = formatTimeLeft(currentDateTime)
        // This only ever turns the timer on; hiding it is left to the bind path.
        if (timerLeft.isNotNullOrEmpty()) {
            getBinding().setTimerVisible(true)
        }
        getBinding().setTimeLeft(timerLeft)
        if (timerLeft.isNullOrEmpty()) {
            timerObservable?.removeObserver(this)
        }
    }

    override fun GeneralSectionBinding.bindItemOnBinding(item: SubSectionData2) {
        setData(item)

        // Timer handling is skipped entirely when no lifecycle owner was given.
        lifecycleOwner?.let { lifecycleOwner ->
            timerObservable?.removeObserver(this@DetailSubSectionGeneralViewHolder)
            if (item.startDate.isNotNullOrEmpty() && item.endDate.isNotNullOrEmpty()) {
                timerObservable?.addObserver(lifecycleOwner, this@DetailSubSectionGeneralViewHolder)
                // Renders the first value immediately instead of waiting for the next tick.
                setTimeLeft(formatTimeLeft(System.currentTimeMillis()))
            } else {
                setTimeLeft(null)
                setTimerVisible(false)
            }
        }

        with(getBinding()) {
            ivIcon.setViewTag("ivIcon_${layoutPosition}")
            tvBasicText.setViewTag("tvBasicText_${layoutPosition}")
            vTextDivider.setViewTag("vTextDivider_${layoutPosition}")
            tvSecondaryText.setViewTag("tvSecondaryText_${layoutPosition}")
            // The whole row opens the item's guide, either as a landing button or as a popover.
            root.setOnClickListener { view ->
                handleGuideClick(item, this@DetailSubSectionGeneralViewHolder, view)
            }

            // Sends tracking data if present, then asks the event handler to refresh the VIP page.
            refreshButton.setOneShotClickListener { buttonView ->
                item.refreshButton?.tracking?.utsData()?.let {
                    u0 { buttonView to it }
                }
                eventHandler?.let {
                    it.request(it.builder().refreshVip())
                }

                // 해당 시점에 reload를 하기 때문에 더이상 해당 ui에 대한 이벤트를 억제하기 위해서 clickListener를 삭제한다.
                buttonView.setOnClickListener(null)
            }
        }
    }

    override fun onChanged(value: Long) {
        updateTimer(value)
    }

    /**
     * Also unregisters from the timer so it stops calling this holder.
     */
    override fun m0() {
        super.m0()
        timerObservable?.removeObserver(this)
    }

    companion object {
        /**
         * Chooses the landing button when the guide has a non-empty landing URL and the popover
         * otherwise. Guide tracking is sent in both cases.
         */
        private fun handleGuideClick(
            item: SubSectionData2,
            holder: DetailSubSectionGeneralViewHolder,
            clickedView: View,
        ) {
            if (item.guide?.landing?.url().isNotNullOrEmpty()) {
                val guide = item.guide
                // A missing landing text falls back to an empty label.
                val guideText = item.guide?.landing?.text ?: ""
                val customView = LandingButtonView(holder.itemView.context).apply {
                    setLandingText(guideText)
                    setOnClickListener { notifyLandingClick(item, holder, it) }
                }
                attachLandingButton(holder, clickedView, guide, customView)
            } else {
                showGuidePopover(holder, clickedView, item.guide)
            }
            item.guide?.tracking?.utsData()?.let {
                holder.u0 { clickedView to it }
            }
        }

        /**
         * Does nothing when the landing URL is null; otherwise it passes the URL to the holder's
         * listener, if one is set.
         */
        private fun notifyLandingClick(
            item: SubSectionData2,
            holder: DetailSubSectionGeneralViewHolder,
            view: View,
        ) {
            val link = item.guide?.landing?.url() ?: return
            holder.landingClickListener?.onLandingClick(landingUrl = link)
        }
    }

    interface LandingClickListener {
        fun onLandingClick(landingUrl: String)
    }
}

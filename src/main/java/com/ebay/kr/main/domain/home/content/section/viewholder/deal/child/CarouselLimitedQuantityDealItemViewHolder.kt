/*
 * Shows one limited-quantity deal card in a carousel: its favorite toggle, price, card info and a
 * timer panel. bindItem fills the binding and picks the panel state from soldOut, unavailable,
 * closed or running. While the holder is started, attached to its parent, and the item is an open,
 * available TimeDeal, ticks from TimeTickerLiveData reach onChanged and updateCountdown, which
 * redraws the digits and switches to the ended state once endTime passes. item.timerRunning is
 * shared by bindItem, updateCountdown and onPurchaseClick: while it is false, a purchase tap shows
 * the confirm message instead of opening the purchase URL.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import callback.ItemViewCallbacks
import callback.ItemViewListener
import action.ActionRegistry
import cardinfo.CardInfoFactory
import color.ColorParser
import intent.IntentSender
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ebay.kr.common.WindowInsetsHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HomeCarouselLimitedQuantityDealItemBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.home.content.section.data.DealItem2
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import java.util.Locale

class CarouselLimitedQuantityDealItemViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    private val viewModel: HomeViewModel,
    private val parentAttachedLiveData: LiveData<Boolean>,
    intentSender: IntentSender,
    binding: HomeCarouselLimitedQuantityDealItemBinding =
        HomeCarouselLimitedQuantityDealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) :
    TrackingViewHolder<DealItem2, HomeCarouselLimitedQuantityDealItemBinding>(binding, viewLifecycleOwner, intentSender),
    ItemViewCallbacks, ItemViewListener, Observer<Long> {

    /**
     * 26 density units in pixels from the system display density; for example, density 3.0 gives
     * 78f, used as a 78 px top margin.
     */
    private val marginPx = 26f * Resources.getSystem().displayMetrics.density

    init {
        // Sets this holder as the binding's event handler once, before any item is bound.
        binding.eventHandler = this
    }

    /**
     * Reapplies the top margin on every viewModel.refreshEvent, so a changed item.showMargin shows
     * without a rebind.
     */
    private val unitObserver = Observer<Unit> {
        apply {
            applyMargin()
        }
    }

    // Ticks only while attached to the parent and the time deal is not closed.
    private val tickerAttachObserver = Observer<Boolean> { isAttachToParent ->
        TimeTickerLiveData.removeObserver(this)
        // Removing the observer first leaves at most one tick registration however often the
        // attach state repeats. Sold-out or unavailable deals never tick, which matches the ended
        // panel that bindItem gave them.
        if (isAttachToParent && item.card.type == ItemCardType.TimeDeal && !item.closed) {
            if (!item.soldOut && !item.unavailable) {
                TimeTickerLiveData.observe(viewLifecycleOwner, this)
            }
        }
    }

    /**
     * Toggles the favorite. When removing, the selected and favorite flags are cleared before the
     * request returns. In both branches, success calls setChecked, a result action opens its link,
     * and the last two lambdas disable and then re-enable the tapped view. With no itemId, only
     * the UTS click is sent.
     */
    override fun onClick(v: View) {
        val clickUTSCode = item.card.clickAction?.code
        sendUTSClick(v, clickUTSCode)
        if (item.card.favorite) {
            binding.selected = false
            binding.favorite = false
            item.card.itemId?.let {
                viewModel.deleteFavoriteItem(
                    it,
                    { setChecked(false) },
                    { dto ->
                        ActionRegistry.create(context, dto.resultAction?.linkUrl).execute(context)
                    },
                    { v.isEnabled = false },
                    { v.isEnabled = true })
            }
        } else {
            item.card.itemId?.let {
                viewModel.addFavoriteItem(it,
                    { setChecked(true) },
                    { dto ->
                        ActionRegistry.create(context, dto.resultAction?.linkUrl).execute(context)
                    }, { v.isEnabled = false }, { v.isEnabled = true })
            }
        }
    }

    /**
     * Hides the digits, badge and subtitle, greys the panel and sets the ended title; callers then
     * set the status text.
     */
    private fun showEndedState() {
        setTimerVisible(false)
        binding.timerActive = true
        binding.timerLayout.setBackgroundResource(R.color.gds_color_gray_darken_01)
        binding.titleText = context.getString(R.string.timer_deal_ended_title)
    }

    fun bindItem(item: DealItem2) {
        // Compares endTime with the current time in milliseconds.
        item.ended = item.endTime < System.currentTimeMillis()
        val card = item.card
        applyMargin()
        binding.data = card
        item.groupInfo?.let {
            card.groupInfo = it
        }
        // Parts are joined with single spaces even when empty, so a hidden brand and no subtitle
        // give " Title  Seller".
        binding.description =
            "${if (card.brandVisible) card.brandName else ""} ${card.title ?: ""} ${card.subtitle ?: ""} ${card.sellerName ?: ""}"
        binding.selected = false
        binding.favorite = card.favorite
        bindCardInfo()

        card.themeDealInfo?.let { themeDealInfo ->
            binding.timerLayout.isVisible = true
            binding.timerLayout.setBackgroundColor(
                themeDealInfo.colorCode?.let { ColorParser.parseColor(it) } ?: context.getColorCompat(
                    R.color.gds_color_red_base
                )
            )

            if (card.type == ItemCardType.TimeDeal) {
                // Branch order sets priority: a deal that is both sold out and closed takes the
                // sold-out branch.
                when {
                    item.soldOut -> {
                        showEndedState()
                        binding.statusText.text = context.getString(R.string.timer_deal_ended_desc)
                        binding.timerLayout.contentDescription = context.getString(R.string.timer_deal_ended)
                    }

                    item.unavailable -> {
                        showEndedState()
                        // Overrides the title that showEndedState just set, and shows the card's
                        // own status text.
                        binding.titleText = context.getString(R.string.timer_deal_ended2)
                        setTimerVisible(false)
                        binding.statusText.text = card.statusText
                    }

                    item.closed -> {
                        showEndedState()
                        binding.statusText.text = context.getString(R.string.timer_deal_ended_desc)
                        binding.timerLayout.contentDescription = context.getString(R.string.timer_deal_ended)
                    }

                    else -> {
                        // Running deal: timerRunning is already true, so updateCountdown skips its
                        // first-start block and only draws the digits now, before the first tick.
                        // If endTime has already passed, it switches the panel to ended. If
                        // startTime is still ahead, it draws nothing.
                        binding.timerActive = false
                        item.timerRunning = true
                        setTimerVisible(true)
                        updateCountdown(System.currentTimeMillis())
                        binding.statusText.text = context.getString(R.string.timer_deal_ing_long)
                    }
                }
            } else {
                // A theme deal that is not a TimeDeal counts as running, so purchase opens
                // directly, with no digits shown.
                item.timerRunning = true
                setTimerVisible(false)
                binding.statusText.text = themeDealInfo.displayText.toCharSequence(context, false, true)
                binding.timerActive = false
            }
        } ?: kotlin.run {
            // With no theme deal info, the panel is hidden and timerRunning keeps whatever value
            // the item already had.
            binding.timerLayout.isVisible = false
        }

        binding.priceView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(card))
    }

    /**
     * The tick value is a time in milliseconds, compared directly with startTime and endTime.
     */
    override fun onChanged(value: Long) {
        updateCountdown(value)
    }

    override fun onStart2() {
        super.onStart2()
        observeLiveData()
    }

    override fun onStop2() {
        super.onStop2()
        // Removes all three observers, so a stopped holder gets no refresh, attach or tick
        // callbacks.
        viewModel.refreshEvent.removeObserver(unitObserver)
        parentAttachedLiveData.removeObserver(tickerAttachObserver)
        TimeTickerLiveData.removeObserver(this)
    }

    override fun onPurchaseClick(v: View) {
        trackClick(context, item.card.trackingData?.click)
        // While the timer is not running, only a dialog with a single confirm button is shown and
        // the purchase URL is not opened; the UTS click is sent in both cases.
        if (item.timerRunning.not()) {
            val dialog = AlertDialog.Builder(context)
                .setMessage(item.card.confirmMessage)
                .setPositiveButton(R.string.common_confirm) { _, _ -> }
                .create()
            dialog.show()
        } else {
            ActionRegistry.create(context, item.card.purchaseUrl).execute(context)
        }
        sendUTSClick(v, item.card.utsClickCode)
    }

    /**
     * Keeps card.checked and card.favorite equal. Checking also shows the window's system bars
     * through the insets controller.
     */
    private fun setChecked(checked: Boolean) {
        item.card.checked = checked
        item.card.favorite = checked

        if (checked) {
            binding.selected = true
            binding.favorite = true
            activity?.window?.decorView?.run {
                WindowInsetsHelper.getInsetsController(this).show()
            }
        } else {
            binding.selected = false
            binding.favorite = false
        }
    }

    private fun updateCountdown(value: Long) {
        val end = item.endTime
        if (end > value && item.startTime <= value) {
            // The first tick inside the window after a non-running state restores the running
            // panel, including the theme or red background.
            if (!item.timerRunning) {
                item.timerRunning = true
                setTimerVisible(true)
                binding.timerLayout.setBackgroundColor(
                    item.card.themeDealInfo?.colorCode?.let {
                        ColorParser.parseColor(it)
                    } ?: context.getColorCompat(R.color.gds_color_red_base)
                )

                binding.statusText.text = context.getString(R.string.timer_deal_ing_long)
                binding.timerActive = false
            }
            // Integer seconds are truncated: 3,725,000 ms left gives 3725 s, which shows as
            // 01:02:05. Under one second left shows 00:00:00. Hours are not capped, so 90000 s
            // shows 25 hours.
            val left = (end - value) / 1000
            val hours = left / 3600
            val min = (left % 3600) / 60
            val sec = left % 60
            binding.hourText.setTextWithAnimation(String.format(Locale.getDefault(), "%02d", hours))
            binding.minuteText.setTextWithAnimation(String.format(Locale.getDefault(), "%02d", min))
            binding.secondText.setTextWithAnimation(String.format(Locale.getDefault(), "%02d", sec))
            binding.timerLayout.contentDescription =
                String.format(context.getString(R.string.timer_deal_ending_time_h_m_s), hours, min, sec)
        } else if (end <= value) {
            item.ended = true
            item.timerRunning = false
            TimeTickerLiveData.removeObserver(this)
            binding.timerLayout.contentDescription = context.getString(R.string.timer_deal_ended)
            binding.statusText.text = context.getString(R.string.timer_deal_ended_desc)
            showEndedState()
        }
    }

    private fun applyMargin() {
        binding.root.setTopMargin(if (item.showMargin) marginPx.toInt() else 0)
    }

    /**
     * The badge and subtitle are shown or hidden together with the countdown digits.
     */
    private fun setTimerVisible(isVisible: Boolean) {
        binding.hourText.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.minuteText.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.secondText.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.badgeView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.subtitleView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun observeLiveData() {
        // Both observers are tied to the holder's lifecycleOwner and are removed explicitly in
        // onStop2.
        viewModel.refreshEvent.observe(lifecycleOwner, unitObserver)
        parentAttachedLiveData.observe(lifecycleOwner, tickerAttachObserver)
    }

    private fun bindCardInfo() {
        binding.itemCard.setCardInfo(CardInfoFactory.from(item.card, ItemScaleType.LARGE))
    }
}

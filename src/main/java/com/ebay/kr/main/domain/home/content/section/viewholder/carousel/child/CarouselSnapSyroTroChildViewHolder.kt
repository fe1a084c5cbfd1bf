/*
 * Binds one shopping item into a carousel card and keeps a live countdown on it. The holder
 * observes a shared ticker LiveData as an Observer<Long>, and each tick value is passed as the
 * current time to updateCountdown. updateCountdown writes the remaining-time text and progress
 * into the item's LiveData fields, and it stops observing once the sale has ended or has no timer
 * text. bindItem registers that subscription and runs a first update from the wall clock.
 * Attaching registers the holder with the view lifecycle so that onResume logs tracking data, and
 * detaching and recycling undo the two registrations.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.carousel.child

import action.ActionRegistry

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CarouselChildBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData as LiveEventHub
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.mage.common.extension.countdownProgress
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.main.domain.home.content.section.data.ShoppingItem
import com.ebay.kr.main.domain.home.content.section.ui.DetailTextHelper
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel

class CarouselSnapSyroTroChildViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    private val binding: CarouselChildBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.carousel_child,
        parent,
        false
    )
) : BaseViewHolder<ShoppingItem, CarouselChildBinding>(binding.root), Observer<Long>,
    DefaultLifecycleObserver {

    init {
        binding.handler = this
    }

    /**
     * t is a millisecond timestamp compared with item.endTime. For example, endTime 10_000 and t
     * 7_000 leave 3_000 ms, which TimeFormatter formats, while a t at or past endTime shows the
     * end-of-sale label.
     */
    private fun updateCountdown(t: Long) {
        val text = item.detail.timerText
        // Missing timer text stops further ticks, but the block below still runs once for this
        // call.
        if (text.isNullOrEmpty()) {
            LiveEventHub.removeObserver(this)
        }
        // runCatching swallows any exception thrown during the update, so a failure here never
        // propagates out of the tick callback.
        runCatching {
            if (item.detail.isCountdownActive) {
                val remainsTimeInMillseconds = item.endTime - t
                if (remainsTimeInMillseconds <= 0L) {
                    item.countdownText.value = context.getString(R.string.label_end_sale)
                    LiveEventHub.removeObserver(this)
                } else {
                    item.countdownText.value = TimeFormatter.format(remainsTimeInMillseconds)
                    item.progress.value = countdownProgress(t, item.startTime, item.endTime)
                }
                // Active items keep the countdown visible even after reaching zero, so the end
                // label shows in its place.
                binding.countdownVisible = true
            } else {
                item.countdownText.value = context.getString(R.string.label_end_sale)
                LiveEventHub.removeObserver(this)
                binding.countdownVisible = false
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Removing first keeps the holder registered once even if attach repeats without a detach
        // in between.
        viewLifecycleOwner.lifecycle.removeObserver(this)
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        LiveEventHub.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.logTracking(item.detail.trackingData)
    }

    override fun onPriceClick(view: View) {
        ActionRegistry.create(context, item.detail.priceLink)
            .navigate(context)
    }

    override fun onLinkClick(view: View) {
        // Without a link URL the click does nothing, and no click tracking is sent either.
        val link = item.detail.linkUrl ?: return
        ActionRegistry.create(context, link)
            .navigate(context)
        trackClick(view, item.detail.clickTrackingId)
    }

    override fun bindItem(item: ShoppingItem) {
        binding.data = item
        // The same owner scopes both the ticker subscription and the binding's LiveData updates.
        viewLifecycleOwner.also {
            LiveEventHub.observe(it, this)
            binding.lifecycleOwner = it
        }

        binding.countdownVisible = false
        // The price size is 16 scaled pixels converted with the system scaledDensity, so a
        // scaledDensity of 2.0 gives 32 px.
        binding.price.text = item.detail.priceText?.makePriceSpanText(
            size = (16f * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            font = ResourcesCompat.getFont(context, R.font.ralmelix_sans_bold)
        )

        val detailTextHelper = DetailTextHelper(item.detail)
        detailTextHelper.subtitle()
            ?.let { binding.title.text = it }

        // Flushes the pending bindings so the layout reflects the new item before the first
        // countdown write.
        binding.executePendingBindings()
        // Runs one update immediately so the card does not wait for the first tick.
        updateCountdown(System.currentTimeMillis())
    }

    override fun getBinding(): CarouselChildBinding = binding

    /**
     * Each ticker value is treated as the current time.
     */
    override fun onChanged(value: Long) = updateCountdown(value)
}

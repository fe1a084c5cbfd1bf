/*
 * Binds a live-video shopping card and keeps its status line ticking. Each bind sets the item and
 * handler on the data binding and registers this holder as an observer of the shared
 * TimeTickerLiveData under the given lifecycle owner. It also builds the price text. Every tick
 * then runs updateRemainingTime, which writes the status text and remaining time into the item for
 * the layout to show. Observation stops when the holder is recycled or the countdown ends, and the
 * main and sub clicks open different card URLs.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.hsp.child

import action.ActionRegistry
import cardinfo.CardInfoData
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HomeShoppingCellBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.time.CountdownTimer
import com.ebay.kr.main.domain.home.content.section.data.SyroTroItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ralmelix.gds.component.common.ItemScaleType

class SyroTroCellHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner
) : BindingViewHolder<SyroTroItem, HomeShoppingCellBinding>(parent, R.layout.home_shopping_cell), Observer<Long> {

    private val binding = lazy { DataBindingUtil.bind<HomeShoppingCellBinding>(itemView) }

    override fun bindItem(item: SyroTroItem) {
        binding.value?.run {
            data = item
            handler = this@SyroTroCellHolder

            cardView.setCardInfo(CardInfoData.from(item.card, ItemScaleType.MEDIUM))

            // The binding gets the lifecycle owner so it can follow the observable values this
            // holder writes into the item.
            TimeTickerLiveData.observe(this@SyroTroCellHolder.lifecycleOwner, this@SyroTroCellHolder)
            lifecycleOwner = this@SyroTroCellHolder.lifecycleOwner

            priceView.text = String.format(context.getString(R.string.toss_price_format), item.card.title).makePriceSpanText(
                    (priceFontSize * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                    ResourcesCompat.getFont(context, R.font.noto_sans_regular)
            )

            if (hasPendingBindings()) {
                executePendingBindings()
            }
        }
    }

    override fun getBinding(): HomeShoppingCellBinding? = binding.value

    override fun onRecycled() {
        super.onRecycled()

        // Stops ticks from reaching a holder whose item is no longer bound.
        TimeTickerLiveData.removeObserver(this)
    }

    override fun onSubClick(v: View) {
        ActionRegistry.create(context, item.card.actionUrl).execute(context)
    }

    override fun onClick(v: View) {
        item.card.linkUrl?.let { link ->
            ActionRegistry.create(context, link).execute(context)

            trackClick(v, item.card.trackingData)
        }
    }

    private fun updateRemainingTime(current: Long) {
        // Any exception during an update is swallowed, and the status stays as it was.
        runCatching {
            when (item.videoType) {
                ItemCard.VideoType.OnAir,
                ItemCard.VideoType.AlternativeOnAir -> {
                    val timer = CountdownTimer(item.startDate, item.endDate, current)
                    // Once the countdown is over, the end text is shown and this holder stops
                    // observing. Later ticks then do nothing until the next bind registers it
                    // again.
                    if (timer.isFinished) {
                        item.statusText.value = context.getString(R.string.toss_video_status_end)
                        TimeTickerLiveData.removeObserver(this)
                    } else {
                        item.statusText.value = timer.formattedString()
                        item.remainingTime.value = timer.remainingMillis
                    }
                }

                else -> {
                    // Any other video type shows the end text on every tick and stays subscribed.
                    item.statusText.value = context.getString(R.string.toss_video_status_end)
                }
            }
        }
    }

    /**
     * The tick value is passed to CountdownTimer as the current time.
     */
    override fun onChanged(value: Long) {
        updateRemainingTime(value)
    }

    companion object {
        private val priceFontSize = 16f
    }
}

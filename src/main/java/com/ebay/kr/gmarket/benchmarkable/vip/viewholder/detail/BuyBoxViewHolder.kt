/*
 * Shows a single buy-box entry and fades in a tinted background the first time the whole item is
 * on screen. On bind, it registers an impression, attaches a nested adapter and gives it one item:
 * the first non-null of cheaperItem, lowestItem and adItem. The nested adapter builds its view
 * holder from the item's type. Scroll callbacks check visibility until the item is fully shown,
 * then play the animation and apply the colour set during binding.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import logging.AppLogger
import color.ColorHelper
import intent.IntentSender
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.BuyBoxViewData
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.BuyBoxAlreadyCheapestViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.BuyBoxCheaperItemViewHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.gmarket.benchmarkable.R
import android.view.View
import android.view.animation.Animation

class BuyBoxViewHolder(parent: ViewGroup, lifecycleOwner: LifecycleOwner, intentSender: IntentSender? = null) : TrackingViewHolder<BuyBoxViewData, BuyBoxBinding>(
    BuyBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner, intentSender
){
    /**
     * Assigned only in bindItem; reading it before a bind throws inside runCatching, so the error
     * is logged and no animation plays.
     */
    private lateinit var bgColor:String
    private val visibleRect: Rect by lazy { Rect() }
    private val itemBackground: View by lazy { binding.itemBackground }
    private val fadeInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
            duration = 300L
        }
    }
    /**
     * Once true it stays true, as nothing here clears it, so the fade-in runs at most once per
     * holder instance.
     */
    private var isFullyVisible = false
    /**
     * BuyBoxItem entries get the cheaper-item holder and AdItem2 entries get the already-cheapest
     * holder.
     */
    private val buyBoxAdapter: MageAdapter by lazy {
        MageAdapter(
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(BuyBoxCheaperItemViewHolder::class,
                        {it is BuyBoxViewData.BuyBoxItem},
                        {
                            BuyBoxCheaperItemViewHolder(it, lifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
                        }
                    )
                )
                addMapper(
                    Mapper(BuyBoxAlreadyCheapestViewHolder::class,
                        {it is BuyBoxViewData.AdItem2},
                        {
                            BuyBoxAlreadyCheapestViewHolder(it, lifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
                        }
                    )
                )
            }
        )
    }

    override fun bindItem(item: BuyBoxViewData) {
        withBinding {
            // 상품 노출
            item.tracking?.impressionData()?.let {
                ImpressionTracker.register(binding.root, it, MontelenaConstants.ImpressionType.IMP_VI)
            }
            // Passing true recycles views left over from the previous adapter.
            binding.content.swapAdapter(buyBoxAdapter, true)
            (item.cheaperItem ?: item.lowestItem ?: item.adItem)?.apply {
                buyBoxAdapter.setItems(listOf(this).apply {
                    forEach { it.applyTracking(item.trackingInfo()) }
                })
            }
            bgColor = "#FFFCE5"
        }
    }

    override fun onParentScrolled(parent: RecyclerView?, dx: Int, dy: Int) {
        super.onParentScrolled(parent, dx, dy)
        if (!isFullyVisible) {
            showItemBackground()
        }
    }

    private fun showItemBackground() {
        runCatching {
            // Visible height must equal item height, so a 240px item with 180px on screen stays
            // false and is checked again on the next scroll.
            isFullyVisible = itemView.getLocalVisibleRect(visibleRect) && visibleRect.height() == itemView.height
            if(isFullyVisible) {
                itemBackground.startAnimation(fadeInAnim)
                itemBackground.background?.setTint(ColorHelper.parseColor(bgColor))
            }
        }.onFailure { AppLogger.logException(it) }
    }
}

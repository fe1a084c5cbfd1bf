/*
 * Binds a buy-box row that shows one offer in a nested list and plays a highlight the first time
 * the row is fully on screen. bindItem sends an impression, attaches a lazily built adapter, feeds
 * it a single offer carrying the page tracking, and resets the visibility flag. Scroll callbacks
 * then measure the row until it is fully visible. At that point the inner view animates and is
 * tinted with the colour set in bindItem.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.gmarket.feature.databinding.BuyBoxBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.detail.BuyBoxViewData
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.list.BuyBoxAlreadyCheapestViewHolder
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.list.BuyBoxCheaperItemViewHolder
import com.ebay.kr.gmarket.impressionV2.ImpressionV2Tracker
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.MontelenaConstants
import color.ColorParser
import intent.IntentSender
import logging.AppLogger

class BuyBoxViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<BuyBoxViewData, BuyBoxBinding>(
    BuyBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender,
) {

    private val visibleRect by lazy { Rect() }
    /**
     * Stays true after the first full showing, so the highlight plays once per bind.
     */
    private var isFullyVisible = false

    private val innerView by lazy { binding.innerView }

    private lateinit var bgColor: String

    private val highlightAnimation by lazy {
        AnimationUtils.loadAnimation(context, FeatureResources.Anim.highlight).also {
            it.duration = 300L
        }
    }

    private val adapter by lazy {
        val registry = ViewHolderFactory().apply {
            // Cheaper items and offer items each get their own holder type; this registry maps no
            // other entry types.
            map<ListItem<*>, BuyBoxCheaperItemViewHolder>({ it is BuyBoxViewData.CheaperItem }) {
                BuyBoxCheaperItemViewHolder(it, lifecycleOwner, intentSender)
            }
            map<ListItem<*>, BuyBoxAlreadyCheapestViewHolder>({ it is BuyBoxViewData.OfferItem }) {
                BuyBoxAlreadyCheapestViewHolder(it, lifecycleOwner, intentSender)
            }
        }
        MageAdapter(registry)
    }

    override fun bindItem(item: BuyBoxViewData) {
        isFullyVisible = false
        withBinding {
            with(it) {
                item.tracking?.uts?.let { uts ->
                    ImpressionV2Tracker.track(binding.root, uts, MontelenaConstants.ImpressionType.IMP_VI)
                }
                // The offer shown is the first non-null of cheaperItem, lowestItem and adItem;
                // when all are null, the adapter keeps its previous items.
                recyclerView.swapAdapter(adapter, true)
                (item.cheaperItem ?: item.lowestItem ?: item.adItem)?.let { offer ->
                    adapter.setItems(listOf(offer).onEach { entry ->
                        entry.pageTracking = item.pageTracking
                    })
                }
                // Must be set before highlightIfVisible reads it, or reading the unset lateinit
                // throws and the failure is only logged.
                bgColor = "#FFFCE5"
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isFullyVisible)
            highlightIfVisible()
    }

    private fun highlightIfVisible() {
        runCatching {
            val height = itemView.getLocalVisibleRect(visibleRect)
            // getLocalVisibleRect reports whether any part of the row shows; full visibility also
            // needs the visible height to match the row height, so 180 of 180 pixels counts but
            // 120 of 180 does not.
            isFullyVisible = height && visibleRect.height() == itemView.height
            if (isFullyVisible) {
                innerView.startAnimation(highlightAnimation)
                innerView.background?.setTint(
                    ColorParser.resolve(bgColor)
                )
            }
        }.onFailure {
            AppLogger.error(it)
        }
    }
}

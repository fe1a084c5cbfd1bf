/*
 * Shows one curation banner through data binding and reports its clicks and views. bindItem gives
 * the curation to the layout and makes this holder its click handler, so the layout can reach
 * onItemClick. While the view is attached, the holder observes the lifecycle owner, and each
 * resume sends the view tracking URL and the impression event through the view model.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBannerDBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.main.domain.home.content.section.data.BannerItemDItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.sendUTSClick

class BannerItemDViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemBannerDBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_banner_d,
        parent,
        false
    )
) : BaseViewHolder2<BannerItemDItem, ItemBannerDBinding>(binding.root),
    DefaultLifecycleObserver {

    override fun bindItem(item: BannerItemDItem) {
        binding.data = item.curation
        binding.handler = this
    }

    /**
     * Sends the click tracking URL only when one is set, then opens the link and sends the click
     * event, all taken from the last bound curation.
     */
    override fun onItemClick(v: View) {
        with(item.curation) {
            clickTrackingUrl?.let { PDSTracker.instance.trackUrl(it) }
            ActionRegistry.open(context, linkUrl).handle(context)

            sendUTSClick(v, clickUts)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // An observer added while the owner is already resumed is brought up to that state at
        // once, so attaching on a resumed screen also runs onResume and sends an impression.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Removing the observer here stops views that have scrolled out of sight from sending
        // impressions on later resumes.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackOnResume()
    }

    private fun trackOnResume() {
        item.curation.viewTrackingUrl?.let { PDSTracker.instance.trackUrl(it) }
        viewModel.sendImpressionUts(item.curation.impressionUts)
    }
}

/*
 * Shows one thumbnail banner and reports its impressions and clicks. bindItem pushes the item's
 * data and this holder into the data binding, which routes clicks back to onItemClick. While
 * attached, the holder observes the view lifecycle, so each resume sends the banner's impression
 * tracking through the view model.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerThumbnailBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseBindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.BannerThumbnailItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import action.ActionRegistry

class BannerThumbnailTagViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    override val binding: BannerThumbnailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.banner_thumbnail, parent, false)
) : BaseBindingViewHolder<BannerThumbnailItem, BannerThumbnailBinding>(binding.root), DefaultLifecycleObserver {

    override fun onAttach() {
        super.onAttach()
        // Removing before adding keeps a single registration when onAttach runs again. Adding to a
        // lifecycle that is already resumed replays onResume at once, so each attach of a visible
        // banner also sends an impression.
        viewLifecycleOwner.lifecycle.removeObserver(this)
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.sendImpression(item.getData().getImpressionTracking())
    }

    override fun onItemClick(view: View) {
        // With no landing URL the click does nothing, not even click tracking.
        item.getData().getLandingUrl()?.apply {
            ActionRegistry.create(context, this).open(context)
            sendClickTracking(view, item.getData().getClickTracking())
        }
    }

    override fun bindItem(item: BannerThumbnailItem) {
        binding.run {
            setViewHolder(this@BannerThumbnailTagViewHolder)
            setData(item.getData())
            // Applies the bindings now rather than on the next frame, so a recycled holder shows
            // the new item at once.
            executePendingBindings()
        }
    }
}

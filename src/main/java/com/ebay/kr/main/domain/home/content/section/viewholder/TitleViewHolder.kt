/*
 * Binds a section title row and sends its tracking. bindItem gives the data-bound layout the
 * item's data and this holder as its click handler. A tracked click opens the item's linkUrl
 * through a link action and then sends a UTS click. Each lifecycle resume sends the impression
 * tracking through the view model.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.databinding.ContentTitleBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.TitleItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import action.ActionRegistry.createLinkAction
import intent.IntentSender
import tracking.ClickTrackable

class TitleViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    binding: ContentTitleBinding = ContentTitleBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : TrackingViewHolder<TitleItem, ContentTitleBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
), ClickTrackable {

    override var isReady: Boolean = false
        private set

    override fun onImpressionView(v: View) {
    }

    override fun bindItem(item: TitleItem) {
        binding.data = item.data
        binding.handler = this
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so coming back to the screen sends the impression again whenever
        // impressionTracking is present.
        sendTitleTracking()
    }

    /**
     * 표출한 영역의 UTS Impression 전송
     */
    private fun sendTitleTracking() {
        currentItem.data.impressionTracking?.let { viewModel.sendImpressionUts(it) }
    }

    override fun onTrackClick(v: View) {
        // When linkUrl is null, neither the navigation nor the click tracking happens.
        currentItem.data.linkUrl?.let {
            ActionRegistry.createLinkAction(context, it).execute(context)
            sendUTSClick(v, currentItem.data.trackingData)
        }
    }

}

/*
 * Binds a content group entry to its data-bound layout and handles a tap on it. The tap opens the
 * entry's landing URL and then sends a UTS click event when tracking data is present. The layout
 * reaches onClick through the holder reference set in init.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ContentGroupItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import app.home.model2.ContentGroupItemData
import action.ActionRegistry.buildLinkAction

class ContentGroupItemViewHolder(
    parent: ViewGroup,
    private val binding: ContentGroupItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.content_group_item,
        parent,
        false,
    ),
) : MageViewHolder<ContentGroupItemData>(binding.root), LifecycleObserver {

    init {
        // The inflated layout calls onClick through this reference, so it is set once at
        // construction rather than on every bind.
        binding.setViewHolder(this)
    }

    override fun bindItem(item: ContentGroupItemData) {
        binding.setData(item.content)
    }

    fun onClick(view: View) {
        val clickData = item.content
        ActionRegistry.buildLinkAction(context, clickData.landingUrl)
            .execute(context)

        // When the content has no uts data, only the tracking event is skipped and navigation
        // still happens.
        clickData.uts?.let {
            sendUTSClick(view, it)
        }
    }
}

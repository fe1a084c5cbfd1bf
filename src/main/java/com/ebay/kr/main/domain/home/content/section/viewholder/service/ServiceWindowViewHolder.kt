/*
 * Shows one service window item in an inflated layout and opens its link on tap. The binding is
 * created lazily from the item view. Each bind pushes the holder, the window data and the
 * component state into it, flushes them, then loads the window image as a bitmap. A tap runs the
 * link through ActionRegistry and sends the window's tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.service

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.gmarket.databinding.ServiceWindowBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.main.domain.home.content.section.data.ServiceWindowItem
import action.ActionRegistry

/**
 * 서비스 윈도우 컴포넌트의 ViewHolder 클래스
 */
class ServiceWindowViewHolder(
    parent: ViewGroup
) : BindingViewHolder<ServiceWindowItem, ServiceWindowBinding>(
    parent = parent,
    layoutResId = 2131559010
) {

    /**
     * Bound on first access to the already inflated item view, then reused for every later bind of
     * this holder.
     */
    override val binding: ServiceWindowBinding? by lazy { DataBindingUtil.bind<ServiceWindowBinding>(itemView) }

    override fun bindItem(item: ServiceWindowItem) {
        binding?.run {
            holder = this@ServiceWindowViewHolder
            setData(item.windowSection.windowData)
            setComponentStateData(item.componentState)
            // Flushes only when something changed, so the data shows before the image request
            // starts.
            if (hasPendingBindings()) {
                executePendingBindings()
            }

            item.windowSection.windowData?.imageUrl?.also {
                ImageLoader.with(context)
                    .asBitmap()
                    .load(it)
                    .into(windowImage)
            }
        }
    }

    override fun onItemClick(view: View) {
        item.windowSection.windowData?.run {
            // Nothing happens without a link URL; tracking is sent only after the action has run.
            linkUrl?.let { url ->
                ActionRegistry.create(context, url).run(context)
                TrackingHelper.sendTracking(item.windowSection.windowData?.tracking, view = view)
            }
        }
    }
}

/*
 * Binds a curation tab item to a banner image and makes the whole row clickable, on top of a
 * tracking view holder that is given the lifecycle owner and intent sender. The root gets a
 * content description built from the item. A click reports the event and ad info, opens the link
 * and tracks the cart URL.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import cart.CartTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ListBannerItemBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import intent.IntentSender

class BannerItemViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    binding: ListBannerItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_banner_item,
        parent,
        false,
    ),
) : TrackingViewHolder<CurationTabItem, ListBannerItemBinding>(
    binding,
    viewLifecycleOwner,
    intentSender,
) {

    override fun bindItem(item: CurationTabItem) {
        with(binding) {
            root.apply {
                // Parts are joined with no separator: an ad marker, then the cart URL when
                // present, then the count text only when itemIndex is above zero. For example, an
                // ad with no cart URL, itemIndex 3 and itemCount 10 gives the marker followed by
                // the count format filled with 3 and 10.
                contentDescription = StringBuilder().apply {
                    if (item.isAd) {
                        append("AD")
                    }
                    if (item.cartUrl != null) {
                        append(item.cartUrl)
                    }
                    if (item.itemIndex > 0) {
                        append(
                            String.format(
                                itemView.context.getString(R.string.common_count_format),
                                item.itemIndex,
                                item.itemCount)
                        )
                    }
                }
                // Inside apply, this is the root view, so the root is passed as itemView. Each
                // bind sets a new listener, replacing the one for the previous item.
                setOnClickListener { handleItemClick(this, item, this@BannerItemViewHolder, it) }
            }
            ivBanner.displayImage(imageUrl = item.imageUrl, isLoadDefault = true)
        }
    }

    companion object {
        /**
         * Steps run in a fixed order: the click event, then the ad info, then the link, and last
         * the cart tracking, which runs only when a cart URL exists.
         */
        private fun handleItemClick(
            itemView: View,
            item: CurationTabItem,
            viewHolder: BannerItemViewHolder,
            v: View,
        ) {
            sendUTSClick(itemView, item.clickUts)

            viewHolder.trackAdInfo(item.itemAdInfo)

            ActionRegistry.open(itemView.context, item.linkUrl).handle(itemView.context)

            item.cartUrl?.let { CartTracker.track(it) }
        }
    }
}

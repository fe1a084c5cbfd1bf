/*
 * Shows a group carousel item's product list in a Compose view inside the base view holder's
 * layout, and hides the optional view. bindItemList passes item.items to
 * GroupItemCarouselCItemList as an immutable list and sends its click and exposure callbacks to
 * tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.home.content.section.data.GroupCarouselItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import intent.IntentSender
import kotlinx.collections.immutable.toImmutableList

class GroupItemCarouselCViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : GroupItemCarouselBaseViewHolder<GroupCarouselItem>(parent, viewModel, viewLifecycleOwner, intentSender) {

    /**
     * The base class's container is the same Compose view that bindItemList fills.
     */
    override val carouselContainer: ViewGroup
        get() = binding.carouselComposeView

    override val vm: ContentViewModel
        get() = viewModel

    init {
        // Hidden once at construction; nothing here makes it visible again.
        binding.optionalView.visibility = View.GONE
    }

    override fun bindItemList() {
        // When items is null, setContent is skipped, so the Compose view keeps whatever it showed
        // before.
        item.items?.let { items ->
            binding.carouselComposeView.setContent {
                // A click sends both the aTracking click and the UTS data. An exposure sends only
                // the aTracking exposure, together with the current item. A null trackingData
                // passes nulls on to these calls.
                GroupItemCarouselCItemList(
                    items = items.toImmutableList(),
                    onClick = { trackingData ->
                        trackClick(context, trackingData?.aTracking?.click)
                        sendUTSClick(
                            itemView,
                            trackingData?.utsData?.trackingData
                        )
                    },
                    onExposure = { trackingData ->
                        trackExposure(context, trackingData?.aTracking?.exposure, item)
                    }
                )
            }
        }
    }
}

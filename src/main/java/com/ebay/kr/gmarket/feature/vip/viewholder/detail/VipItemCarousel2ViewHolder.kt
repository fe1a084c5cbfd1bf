/*
 * Renders a carousel item through a composable and reports its impressions and clicks. onAttach
 * registers the holder as an observer of the view lifecycle and onDetach removes it, so onResume,
 * which records the impression, is only called in between. ItemComposable wires the content's
 * callbacks: cart, item and bottom-button taps first send their click tracking, then either pass
 * the button to cartClickListener or open a link through ActionRegistry. A carousel tap instead
 * sends an ItemClicked event with its index.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.vip.composable.VipItemCarouselContent
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.CarouselItem2
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl2
import q2.CompareDsl
import action.ActionRegistry
import com.ebay.kr.vip.presentation.detail.ui.ComposeViewHolder

@Stable
class VipItemCarousel2ViewHolder(
    parent: ViewGroup,
    private val receiver: ActionTracker?,
    private val viewLifecycleOwner: LifecycleOwner,
    private val cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null,
) :
    ComposeViewHolder<CarouselItem2>(parent), DefaultLifecycleObserver {
    override fun onAttach() {
        super.onAttach()
        // Paired with removeObserver in onDetach, so a detached or recycled holder stays off the
        // lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun getReceiver(): ActionTracker? {
        return receiver
    }

    override fun onResume(owner: LifecycleOwner) {
        itemView.apply {
            // item is read when the lifecycle resumes, so the impression belongs to whichever item
            // is bound then; a missing tracking gives null impression data.
            ImpressionTracker.trackImpression(this, item.tracking?.impressionData, MontelenaConstants.ImpressionType.IMP_VI)
        }
        super.onResume(owner)
    }

    private fun trackClick(uts: UTSTrackingDataV2?) {
        TrackerDsl2.track {
            click(itemView, uts)
        }
    }

    @Composable
    override fun ItemComposable(item: CarouselItem2) {
        // Each tap sends its click data before acting; without a cartClickListener, a cart tap is
        // only tracked.
        VipItemCarouselContent(
            item = item,
            onCartClick = { actionButton ->
                trackClick(actionButton.tracking?.clickData)

                cartClickListener?.invoke(itemView, actionButton)
            },
            onItemClick = { listing ->
                trackClick(listing.tracking?.clickData)

                CompareDsl.compare {
                    ActionRegistry.create(it, context, listing.link).handle(context)
                }
            },
            onCarouselClick = { index ->
                sendEvent(CarouselEvents.ItemClicked(index, item))
            },
            onBottomButtonClick = { action ->
                trackClick(action.tracking?.clickData)
                CompareDsl.compare {
                    ActionRegistry.create(it, context, action.link).handle(context)
                }
            },
        )
    }
}

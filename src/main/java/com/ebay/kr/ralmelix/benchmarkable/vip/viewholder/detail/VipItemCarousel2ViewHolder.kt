/*
 * Shows a carousel module for a VipCarouselItem and routes its four callbacks: cart button, ad
 * item, bottom index and bottom button. Cart, ad and bottom-button clicks first send that
 * element's UTS tracking from itemView. Ad and bottom-button clicks then dispatch an action
 * created from their url. The cart click is passed to the optional cartClickListener, and the
 * bottom index becomes an ItemBottomEvent for the bound item. While attached, the holder observes
 * viewLifecycleOwner's lifecycle, so each resume sends an impression for the item.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.VipItemCarousel2Module
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipCarouselItem
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.util.sendTracking
import action.ActionDispatcher

@Stable
class VipItemCarousel2ViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker?,
    private val viewLifecycleOwner: LifecycleOwner,
    private val cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null
) : MageRecyclerComposeViewHolder<VipCarouselItem>(parent),
    DefaultLifecycleObserver {
    private fun sendTracking(uts : UTSTrackingDataV2?) {
        itemView.sendTracking(uts)
    }

    // 화면에 붙어 있는 동안만 라이프사이클을 관찰
    override fun onItemAttached() {
        super.onItemAttached()

        // Paired with removeObserver in cancelScheduledAttach; if that removal is skipped, this
        // holder stays registered and keeps getting onResume calls.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()

        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    @Composable
    override fun ItemComposable(item: VipCarouselItem) {
        VipItemCarousel2Module(
            item,
            {
                sendTracking(it.tracking?.toUtsTracking())
                // Tracking is sent before the listener runs, and the listener gets itemView as its
                // view; with no listener, only the tracking is sent.
                cartClickListener?.invoke(itemView, it)
            },
            { adItem ->
                sendTracking(adItem.tracking?.toUtsTracking())
                ActionDispatcher.dispatch {
                    it.create(
                        activity = context,
                        url = adItem.url
                    ).execute(context)
                }
            },
            { index ->
                bindItemEvent(CarouselItemEvent.ItemBottomEvent(index, item))
            },
            { bottomButton ->

                sendTracking(bottomButton.tracking?.toUtsTracking())

                ActionDispatcher.dispatch {
                    it.create(
                        activity = context,
                        url = bottomButton.url
                    ).execute(context)
                }
            }
        )
    }

    // 화면 재개 시 노출 트래킹 전송
    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume while registered and reads item at that moment, so the impression
        // is for whatever item is bound then. Example: after two resumes with the same item bound,
        // two impressions are sent.
        ImpressionTracker.trackImpression(itemView, item.tracking?.toImpressionTracking(), MontelenaConstants.ImpressionType.IMP_VI)
        super.onResume(owner)
    }
}

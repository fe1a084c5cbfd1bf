/*
 * Shows the recommended-items section through the BSDRecommendItems composable and connects its
 * callbacks to click tracking, the cart listener, a quantity event and landing navigation. While
 * attached, the holder observes the view lifecycle, so each resume sends an impression for the
 * current model. Item and option taps send their click tracking first and then pass navigate a
 * filter that opens the tapped entry's landing URL.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.BSDRecommendItems
import com.ebay.kr.ralmelix.benchmarkable.vip.data.CartData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RecommendItem
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RecommendItemsData
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.compose.arch.list.ComposeItemViewHolder
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.util.sendTracking
import receiver.EventReceiver
import tracking.UtsData

/**
 * 추천 상품 아이템 뷰 홀더
 */
@Stable
class BSDRecommendItemsViewHolder(
    parent: ViewGroup,
    override val receiver: EventReceiver?,
    private val viewLifecycleOwner: LifecycleOwner,
    private val cartClickListener: ((View, CartData.CartItem) -> Unit)? = null
) :
    ComposeItemViewHolder<RecommendItemsData>(parent), DefaultLifecycleObserver {

    /**
     * The impression data may be null and is passed on as is, tagged with the IMP_VI tracking
     * type.
     */
    override fun onResume(owner: LifecycleOwner) {
        ImpressionTracker.sendImpression(itemView, model.tracking?.impression, MontelenaTracker.TrackingType.IMP_VI)
        super.onResume(owner)
    }

    override fun onAttached() {
        super.onAttached()
        // Adding the observer here and removing it on detach limits impressions to attached
        // holders; without the removal a recycled holder would keep reacting to resumes.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    @Composable
    override fun ItemComposable(model: RecommendItemsData) {
        // The callbacks are positional, in this order: cart tap, item tap, quantity change, option
        // tap.
        BSDRecommendItems(
            model,
            { cartItem: CartData.CartItem ->
                sendTracking(cartItem.tracking?.click)
                // Click tracking is sent even when no cart listener was given.
                cartClickListener?.invoke(itemView, cartItem)
            },
            { selection: RecommendItem ->
                sendTracking(selection.tracking?.click)
                navigate(ItemRecordFilter(this@BSDRecommendItemsViewHolder, selection))
            },
            { quantity: Int ->
                sendEvent(BSDRecommendItemsEvent.QuantityChanged(quantity, model))
            },
            { option: RecommendItemsData.Option ->
                sendTracking(option.tracking?.click)
                navigate(OptionRecordFilter(this@BSDRecommendItemsViewHolder, option))
            },
        )
    }

    private fun sendTracking(uts: UtsData?) {
        itemView.sendTracking(uts)
    }
}

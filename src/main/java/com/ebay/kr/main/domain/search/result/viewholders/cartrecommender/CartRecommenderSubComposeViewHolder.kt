/*
 * Shows a cart-recommender section in Compose and turns user activity into tracking calls and
 * intents. ItemComposable passes the section's title, more-flag and items to
 * CartRecommenderContent. Its click and exposure callbacks come back to handleItemClick and
 * handleItemExposure. These send tracking through the inherited helpers and then dispatch an
 * ItemAction to the receiver. Attach and detach also set the bound section's attached flag, so an
 * item has to be bound before the holder is attached.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.CartRecommenderSectionData
import intent.ActionTracker.ViewIntent
import intent.IntentSender

@Stable
class CartRecommenderSubComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: CartRecommenderActionHandler
) : TrackingComposeViewHolder<CartRecommenderSectionData>(
    parent = parent,
    viewLifecycleOwner = viewLifecycleOwner,
    iTrackerActionHandler = aTrackingIntentSender
) {
    /**
     * Intents this holder sends. Each carries the bound section data as its state, and both can
     * have null URLs or ad data.
     */
    @Stable
    sealed interface ItemAction {
        data class ClickItem(
            override val state: CartRecommenderSectionData,
            val view: View,
            val link: String?,
            val data: AdContentInfo?,
            val atsClickUrl: String?
        ) : ItemAction, ViewIntent<CartRecommenderSectionData>

        data class SendAtsImpression(
            override val state: CartRecommenderSectionData,
            val atsImpressionUrl: String?
        ) : ItemAction, ViewIntent<CartRecommenderSectionData>
    }

    /**
     * Flags the currently bound section as attached once the base class has done its own attach
     * work.
     */
    override fun onAttached() {
        super.onAttached()
        currentItem.section.setAttached(true)
    }

    /**
     * Clears the flag again so the section knows this holder no longer shows it.
     */
    override fun onDetached() {
        super.onDetached()
        currentItem.section.setAttached(false)
    }

    private fun handleItemClick(
        item: CartRecommenderSectionData,
        link: String?,
        data: AdContentInfo?,
        atsClickUrl: String?
    ) {
        // Click tracking goes out before the ClickItem intent. When data or its tracking data is
        // null, a null click payload is passed to the helper.
        sendClickTracking(context, data?.trackingData?.click)
        sendIntent(
            ItemAction.ClickItem(
                state = item,
                view = this.itemView,
                link = link,
                data = data,
                atsClickUrl = atsClickUrl
            )
        )
    }

    private fun handleItemExposure(
        section: CartRecommenderSection,
        item: CartRecommenderSectionData,
        index: Int
    ) {
        // The exposure callback gives only a position. For example, an index of 5 with three
        // items, or a null item list, gives null here, and neither tracking nor an ATS impression
        // is sent.
        section.items?.getOrNull(index)?.let {
            sendExposureTracking(context, it.adContentInfo?.trackingData?.exposure, item)
            sendIntent(ItemAction.SendAtsImpression(item, it.cardExtraInfo?.atsImpressionUrl))
        }
    }

    @Composable
    override fun ItemComposable(
        item: CartRecommenderSectionData
    ) {
        // The section is read from the item passed to this composition, not from currentItem. The
        // callbacks built below therefore capture this same item.
        val section = item.section
        CartRecommenderContent(
            title = section.title,
            hasMore = section.hasMore,
            items = section.items,
            onItemClick = { link, data, atsClickUrl ->
                handleItemClick(
                    item,
                    link,
                    data,
                    atsClickUrl
                )
            },
            onItemExposure = {
                handleItemExposure(section, item, it)
            }
        )
    }
}

/*
 * Shows one autocomplete mini-shop row through Compose and acts on the AutoCompleteMiniShopData
 * that the composable hands back. For each callback, configureItem registers UTS click tracking
 * and an impression built from the aTracking click event. It then turns the item's link into an
 * action through ActionRegistry. Separately, every bind also attaches an ImpressionTracker to the
 * row view, using the UTS impression data of whatever item was bound.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import searchmodel.AutoCompleteMiniShopData
import app.search.AutoCompleteMiniShopItem
import action.ActionRegistry
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.main.domain.search.search.viewholders.composable.AutoCompleteMiniShop
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.dsl.ClickTrackerScope
import com.ebay.kr.mage.core.tracker.dsl.ImpressionScope
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.dsl.clickTracking
import com.ebay.kr.montelena.MontelenaConstants
import intent.IntentSender

class AutoCompleteMiniShopViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: ActionTracker,
) : TrackingComposeViewHolder<AutoCompleteMiniShopItem>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender
) {
    @Composable
    override fun ItemComposable(item: AutoCompleteMiniShopItem) {
        AutoCompleteMiniShop(item = item) {
            configureItem(it)
        }
    }

    /**
     * Tracking is set up before the link action runs, so both tracking calls are registered even
     * if handling the link moves the user elsewhere.
     */
    private fun configureItem(item: AutoCompleteMiniShopData) {
        clickTracking { trackItemClick(item = item) }
        track { configureImpression(item = item) }
        // The link is resolved through ActionRegistry and handled with this holder's context.
        ActionRegistry.create(ActionRegistry, context, item.link)
            .handle(context)
    }

    private fun ClickTrackerScope.trackItemClick(item: AutoCompleteMiniShopData) {
        // A missing tracking or uts block makes the click data null rather than skipping the call.
        click(itemView, item.tracking?.uts?.click)
    }

    private fun TrackerDsl.configureImpression(item: AutoCompleteMiniShopData) {
        impression {
            configureTrackingSource(item = item)
        }
    }

    private fun ImpressionScope.configureTrackingSource(item: AutoCompleteMiniShopData) {
        context { getItemContext() }
        // Click data comes from aTracking, while the UTS click above comes from tracking.uts, so
        // one callback feeds two separate tracking sources.
        clickData { getClickTrackingData(item = item) }
    }

    private fun getItemContext(): Context {
        return context
    }

    private fun getClickTrackingData(item: AutoCompleteMiniShopData): TrackingEvent? {
        return item.tracking?.aTracking?.click
    }

    /**
     * The superclass binding runs first, then the impression tracker is bound to the same
     * itemView. A null item, or an item without data, tracking or uts, passes null impression data
     * with the IMP_VI type.
     */
    override fun bindItemNullable(item: AutoCompleteMiniShopItem?) {
        super.bindItemNullable(item)

        ImpressionTracker.bind(
            itemView, item?.data?.tracking?.uts?.impression,
            MontelenaConstants.ImpressionType.IMP_VI
        )
    }
}

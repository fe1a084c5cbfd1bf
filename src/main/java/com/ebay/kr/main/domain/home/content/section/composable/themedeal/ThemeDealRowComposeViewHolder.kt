/*
 * Shows a ThemeDealRow as a tracked Compose row. It reads the row's component info, reports
 * exposure, and maps the heading and tags. It then builds the click and exposure callbacks and
 * passes them to ThemeDealRowCompose. Each link callback first sends click tracking and then opens
 * its link through ActionRegistry.Default. Callbacks are kept with remember, keyed on this holder,
 * the item and, for links, the link, so a newly bound item or link gets a new callback.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import action.ActionRegistry
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.mage.common.extension.isValid
import com.ebay.kr.mage.core.tracker.api.Tracker
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealRow
import heading.HeadingMapper
import intent.ActionTracker
import intent.IntentSender
import tracking.ItemTrackingData

class ThemeDealRowComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<ThemeDealRow>(parent, viewLifecycleOwner, intentSender) {

    override val receiver: ActionTracker?
        get() = getIntentSender().receiver

    @Composable
    override fun ItemComposable(item: ThemeDealRow) {
        val componentInfo = item.getComponentInfo()
        // With no component info, no row exposure is sent, and the row is still drawn with a null
        // heading, tags and link callbacks.
        if (componentInfo != null) {
            trackExposure(context, componentInfo.trackingData?.exposure, item)
        }

        val bindTime = bindTimeState.value

        val headingData = componentInfo?.let { HeadingMapper.map(it) }
        // Nulls are dropped, so tag1 "A", tag2 null and tag3 "B" give ["A", "B"].
        val tags = componentInfo?.let { listOf(it.tag1, it.tag2, it.tag3).filterNotNull() }
        val items = item.items
        val title = item.getTitle()
        val showBadge = componentInfo?.mainLink.isValid()

        // The callback is null when firstLink is null or empty, so the row gets no handler for
        // that link. Inside the lambda, tracking re-reads getComponentInfo() at click time.
        val onFirstLinkClick = componentInfo?.firstLink?.takeIf { it.isNotEmpty() }?.let { firstLink ->
            remember(this, item, firstLink) {
                {
                    trackClick(context, item.getComponentInfo()?.trackingData?.click)
                    Tracker.sendUTSClick(
                        itemView,
                        utsTrackingData = item.getComponentInfo()?.trackingDataV2,
                        null,
                        null,
                        null
                    )
                    ActionRegistry.Default.create(
                        context = context,
                        link = firstLink,
                    ).open(context)
                }
            }
        }

        // Opens mainLink, the same link as onLinkClick, but this callback also sends a UTS click.
        val onSecondLinkClick = componentInfo?.mainLink?.takeIf { it.isNotEmpty() }?.let { secondLink ->
            remember(this, item, secondLink) {
                {
                    trackClick(context, item.getComponentInfo()?.trackingData?.click)
                    Tracker.sendUTSClick(
                        itemView,
                        utsTrackingData = item.getComponentInfo()?.trackingDataV2,
                        null,
                        null,
                        null
                    )
                    ActionRegistry.Default.create(
                        context = context,
                        link = secondLink,
                    ).open(context)
                }
            }
        }

        // Opens mainLink and sends only the trackClick event, without a UTS click.
        val onLinkClick = componentInfo?.mainLink?.takeIf { it.isNotEmpty() }?.let { link ->
            remember(this, item, link) {
                {
                    trackClick(context, item.getComponentInfo()?.trackingData?.click)
                    ActionRegistry.Default.create(
                        context = context,
                        link = link,
                    ).open(context)
                }
            }
        }

        // Keyed only on this, because the tracking data comes from the clicked item passed as the
        // argument, not from the bound row.
        val onItemClick = remember(this) {
            { item: ItemTrackingData? ->
                trackClick(context, item?.trackingData?.click)
                Tracker.sendUTSClick(itemView, utsTrackingData = item?.utsItemData?.trackingDataV2)
            }
        }
        // Keyed on item because every exposure reports the bound row as its data.
        val onItemExposure = remember(this, item) {
            { itemData: ItemTrackingData? ->
                trackExposure(context, itemData?.trackingData?.exposure, data = item)
            }
        }

        ThemeDealRowCompose(
            bindTime = bindTime,
            headingData = headingData,
            tags = tags,
            items = items,
            title = title,
            showBadge = showBadge,
            onFirstLinkClick = onFirstLinkClick,
            onSecondLinkClick = onSecondLinkClick,
            onLinkClick = onLinkClick,
            onItemClick = onItemClick,
            onItemExposure = onItemExposure
        )
    }
}

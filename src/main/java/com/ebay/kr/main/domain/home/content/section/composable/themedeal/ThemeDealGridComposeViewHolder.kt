/*
 * Renders a theme deal item as a Compose grid by collecting the timer value, the mapped heading,
 * the header images, the item list, the title and the column count, and passing them to
 * ThemeDealGridCompose. Header taps report click and UTS tracking and then build and run an action
 * from the landing URL or the link URL. Item taps and exposures pass the item's own tracking data
 * to the inherited trackers.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import action.ActionRegistry
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import android.view.ViewGroup
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.mage.common.extension.hasHtmlInApplyingStyle
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItemData
import intent.IntentSender
import action.ActionRegistry.createAction
import mapper.HeadingMapper

class ThemeDealGridComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
) : TrackingComposeViewHolder<ThemeDealItemData>(parent, viewLifecycleOwner, intentSender) {

    @Composable
    override fun ItemComposable(itemData: ThemeDealItemData) {

        // Header exposure is reported on every composition
        itemData.header?.let { header ->
            trackExposure(requireContext(), header.tracking?.exposure, itemData)
        }

        // The timer value is read once per composition and passed to the grid as milliseconds.
        val millis = timerState.longValue
        val headingData = itemData.header?.let {
            HeadingMapper.map(it)
        }

        ThemeDealGridCompose(
            millis,
            headingData,
            itemData.header?.let {
                // Null image URLs are dropped, so a header with only imageUrl1 and imageUrl3 gives
                // a two-element list. With no header, the argument is null rather than an empty
                // list.
                listOf(
                    it.imageUrl1,
                    it.imageUrl2,
                    it.imageUrl3
                )
            }?.filterNotNull(),
            itemData.items,
            itemData.title,
            itemData.columnCount,
            itemData.header?.linkUrl.hasHtmlInApplyingStyle(),
            itemData.header?.landingUrl?.takeIf { it.isNotEmpty() }
                ?.let { landingUrl ->
                    {
                        // This callback exists only when landingUrl is non-null and non-empty;
                        // otherwise null is passed. Click and UTS tracking are sent before the
                        // action runs.
                        trackClick(requireContext(), itemData.header?.tracking?.click)
                        sendUTSClick(
                            itemView,
                            itemData.header?.utsTracking,
                            null,
                            null,
                            null
                        )
                        ActionRegistry.createAction(requireContext(), landingUrl).execute(requireContext())
                    }
                },
            itemData.header?.linkUrl?.takeIf { it.isNotEmpty() }
                ?.let { predefinedLink ->
                    {
                        // Built the same way as the landing callback, but from linkUrl, and it
                        // also sends the UTS click.
                        trackClick(requireContext(), itemData.header?.tracking?.click)
                        sendUTSClick(
                            itemView,
                            itemData.header?.utsTracking,
                            null,
                            null,
                            null
                        )
                        ActionRegistry.createAction(requireContext(), predefinedLink).execute(requireContext())
                    }
                },
            itemData.header?.linkUrl?.takeIf { it.isNotEmpty() }
                ?.let { predefinedLink ->
                    {
                        // A second callback from the same linkUrl that sends only the click
                        // tracking before running the action, with no UTS click.
                        trackClick(requireContext(), itemData.header?.tracking?.click)
                        ActionRegistry.createAction(requireContext(), predefinedLink).execute(requireContext())
                    }
                },
            { itemTrackingData ->
                trackClick(requireContext(), itemTrackingData?.aTrackingData?.click)
                // Null item tracking data is passed on as null through the safe calls rather than
                // skipping the call.
                sendUTSClick(itemView, itemTrackingData?.utsData?.utsTracking)
            },
            { itemTrackingData ->
                trackExposure(
                    requireContext(),
                    itemTrackingData?.aTrackingData?.exposure,
                    itemData,
                )
            },
        )
    }

    /**
     * This holder never supplies a receiver.
     */
    override val receiver: ActionTracker?
        get() = null
}

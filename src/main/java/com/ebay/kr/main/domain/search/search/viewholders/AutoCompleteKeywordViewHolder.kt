/*
 * Shows one autocomplete keyword row through Compose and reacts when the row's composable hands an
 * AutoCompleteKeywordData back through its callback. For each callback, configureItem registers
 * UTS click tracking and an impression whose click data comes from the item's aTracking block. It
 * then reports the item's trackingAction to CartTracker and dispatches a KeywordSelected action
 * only when the item carries a keyword.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import cart.CartTracker
import searchmodel.AutoCompleteKeywordData
import app.search.AutoCompleteKeywordItem
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.search.viewholders.composable.AutoCompleteKeyword
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.dsl.ClickTrackerScope
import com.ebay.kr.mage.core.tracker.dsl.ImpressionScope
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.dsl.clickTracking
import intent.IntentSender

class AutoCompleteKeywordViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: ActionTracker,
) : TrackingComposeViewHolder<AutoCompleteKeywordItem>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender
) {
    @Composable
    override fun ItemComposable(item: AutoCompleteKeywordItem) {
        AutoCompleteKeyword(item = item) {
            configureItem(it)
        }
    }

    /**
     * Runs on every callback from the composable, in this order: tracking setup, then the
     * CartTracker report, then the dispatch. An item with a null keyword is still tracked and
     * reported but dispatches nothing.
     */
    private fun configureItem(item: AutoCompleteKeywordData) {
        clickTracking { trackItemClick(item = item) }
        track { configureImpression(item = item) }
        CartTracker.track(item.trackingAction, CartTracker.Source.current())
        val keyword = item.keyword
        if (keyword != null) {
            dispatch(AutoCompleteActions.KeywordSelected(keyword))
        }
    }

    private fun ClickTrackerScope.trackItemClick(item: AutoCompleteKeywordData) {
        // When tracking or its uts block is missing, the safe-call chain passes null as the click
        // data.
        click(itemView, item.tracking?.uts?.click)
    }

    private fun TrackerDsl.configureImpression(item: AutoCompleteKeywordData) {
        impression {
            configureTrackingSource(item = item)
        }
    }

    private fun ImpressionScope.configureTrackingSource(item: AutoCompleteKeywordData) {
        // The impression takes the holder's own context and the aTracking click event, so both
        // tracking calls describe the same item.
        context { getItemContext() }
        clickData { getClickTrackingData(item = item) }
    }

    private fun getItemContext(): Context {
        return context
    }

    /**
     * Returns null if either tracking or aTracking is absent on the item.
     */
    private fun getClickTrackingData(item: AutoCompleteKeywordData): TrackingEvent? {
        return item.tracking?.aTracking?.click
    }
}

/*
 * Handles clicks on the home header search bar, with the clickType given at construction choosing
 * one of four behaviours: hint text, cart, search button, or any other value for image search.
 * Because it implements (View) -> Unit, an instance can be passed directly as a click lambda. The
 * hint and search-button paths read the slot currently shown from searchBar's welcomeData, indexed
 * by rollingIndexState. They send UTS and ATrack click tracking for that slot, then open the
 * search screen, a results screen or a URL executor.
 */
package com.ebay.kr.main.domain.home.content.top

import app.analytics.EcommerceEvents
import app.analytics.LabelStrings
import android.view.View
import tracking.AreaBuilder
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import app.navigation.UrlExecutorFactory
import text.KeywordChecks
import tracking.ClickTrackingEvent
import tracking.TrackingIntent
import uts.UtsClickTracker
import app.campaign.CampaignState
import app.campaign.RecommendState

class HomeHeaderSearchBarClickHandler(
    private val searchBar: HomeHeaderSearchBar,
    private val clickType: Int
) : (View) -> Unit {

    /**
     * Any clickType other than the three companion constants falls through to the image-search
     * else branch.
     */
    override fun invoke(view: View) {
        when (clickType) {
            TYPE_HINT_TEXT -> {
                // This default item is what SearchFragment receives when slots are null or empty,
                // the index is out of range, or the keyword fails the check below.
                var item = SAPHintTextItem()
                searchBar.run {
                    val slots = welcomeData?.searchBar?.slots
                    if (!slots.isNullOrEmpty()) {
                        // Both indices come from a single get() call, so the hint index stored in
                        // the item matches the slot that was picked.
                        val (currentIndex, hintIndex) = rollingIndexState.get().let { it.currentIndex to it.hintIndex }
                        // An out-of-range currentIndex gives null, which skips all tracking and
                        // leaves the default item.
                        val slot = slots.getOrNull(currentIndex)

                        if (slot != null) {
                            val tracking = slot.tracking

                            // Tracker (UTS)
                            UtsClickTracker().sendClick(binding?.root, tracking?.utsTracking?.click)

                            // Tracker (ATrack)
                            val processor = intentProcessor
                            val clickData = tracking?.aTracking?.click?.let { buildClickData(it) }
                            // The ATrack event is sent only when both the click data and the
                            // intent processor exist.
                            if (clickData != null && processor != null) {
                                processor.process(TrackingIntent(ClickTrackingEvent(clickData)), context)
                            }

                            val keyword = slot.searchKeyword
                            // Keyword fields are copied only for a valid campaign link or a
                            // RecommendState keyword. Otherwise the item stays empty apart from
                            // the tracking map added next.
                            if (keyword != null && (keyword.isCampaignLinkValid || keyword.type == RecommendState)) {
                                item = SAPHintTextItem(
                                    keyword.keyword,
                                    keyword.landingUrl,
                                    KeywordChecks.hasKeyword(keyword.keyword),
                                    keyword.displayText,
                                    keyword.isCampaignLinkValid,
                                    hintIndex
                                )
                            }

                            // This runs whether or not the keyword was copied, so the opened
                            // search screen always carries the slot's click data when the slot
                            // exists.
                            item = item.copy(map = slot.tracking?.aTracking?.click?.data)
                        }
                    }
                }

                // This call sits outside run, so the search screen opens on every hint click, even
                // when no slot was found.
                SearchFragment.open(searchBar.context, item)
            }

            TYPE_CART -> {
                searchBar.run {

                    // Sends an area event for the clicked view with an empty areaInfo block before
                    // the cart opens.
                    AreaBuilder(view)
                        .apply {
                            areaInfo = { }
                        }.send()

                    UrlExecutorFactory
                        .resolveExecutorFromString(
                            context,
                            "http://cart.shop.example/ko/m/cart",
                            false,
                            true
                        ).execute(context)
                }
            }

            TYPE_SEARCH_BUTTON -> {
                // The flag records whether a results or campaign screen was opened; if neither
                // was, the search screen opens as a fallback.
                var isResult = false
                var map: Map<String, String>? = null
                searchBar.run {
                    // No empty check is needed here, because a null list or an out-of-range index
                    // both yield a null slot.
                    val slot = welcomeData?.searchBar?.slots?.getOrNull(rollingIndexState.get().currentIndex)

                    if (slot != null) {
                        // The tracking comes from the slot's search button, not from the slot
                        // itself as in the hint branch.
                        val tracking = slot.searchButton?.tracking

                        // Tracker (UTS)
                        UtsClickTracker().sendClick(binding?.root, tracking?.utsTracking?.click)

                        // Tracker (ATrack)
                        val processor = intentProcessor
                        val clickData = tracking?.aTracking?.click?.let { buildClickData(it) }
                        if (clickData != null && processor != null) {
                            processor.process(TrackingIntent(ClickTrackingEvent(clickData, null)), context)
                        }

                        val type = slot.searchKeyword?.type
                        // For RecommendState the results screen starts directly. A null keyword
                        // leaves isResult false, so the search screen opens instead.
                        if (type == RecommendState) {
                            slot.searchKeyword!!.keyword?.let { keyword ->
                                EcommerceEvents.logSearch(keyword, LabelStrings.footerLabel)
                                SearchResultActivity.start(context, keyword)

                                isResult = true
                            }
                        } else if (type == CampaignState && slot.searchKeyword!!.isCampaignLinkValid) {
                            // The `!!` calls hold here because a non-null type could only come
                            // from a non-null searchKeyword.
                            UrlExecutorFactory
                                .resolveExecutorFromString(
                                    context,
                                    slot.searchKeyword!!.landingUrl,
                                    false,
                                    true
                                ).execute(context)

                            isResult = true
                        }

                        if (!isResult) {
                            // The fallback map uses the slot's own click data, not the button's.
                            map = slot.tracking?.aTracking?.click?.data
                        }
                    }
                }

                // With no slot, map stays null and the search screen opens with an empty item.
                if (!isResult) {
                    SearchFragment.open(
                        searchBar.context, SAPHintTextItem(
                            map = map
                        )
                    )
                }
            }

            else -> {
                // The UTS click here is sent against the clicked view, while the other branches
                // use binding?.root.
                val tracking = searchBar.welcomeData?.searchBar?.imageSearchButton?.tracking

                // Tracker (UTS)
                UtsClickTracker().sendClick(view, tracking?.utsTracking?.click)

                // Tracker (ATrack)
                tracking?.aTracking?.click?.let { click ->
                    searchBar.intentProcessor?.process(TrackingIntent(ClickTrackingEvent(click, null)), searchBar.context)
                }

                // URI 실행
                UrlExecutorFactory
                    .resolveExecutorFromString(
                        view.context,
                        "shopapp://search?type=image",
                        false,
                        true
                    ).execute(view.context)
            }
        }
    }

    companion object {
        /**
         * These values are what callers pass as clickType.
         */
        const val TYPE_HINT_TEXT = 0
        const val TYPE_CART = 1
        const val TYPE_SEARCH_BUTTON = 2
    }
}

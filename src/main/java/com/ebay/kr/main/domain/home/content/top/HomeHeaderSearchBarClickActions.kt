package com.ebay.kr.main.domain.home.content.top

import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import app.navigation.UrlExecutorFactory

/** One click on a part of the home search bar, run on the bar by [execute]. */
interface HomeHeaderSearchBarClickAction {
    fun run(searchBar: HomeHeaderSearchBar)
}

/** Runs [action] on this bar. */
fun HomeHeaderSearchBar.execute(action: HomeHeaderSearchBarClickAction) {
    action.run(this)
}

/** The bar's title, the logo read out as "go home": opens the app's home. */
class HomeHeaderSearchBarItemClickAction : HomeHeaderSearchBarClickAction {
    override fun run(searchBar: HomeHeaderSearchBar) {
        sydaRenRalmelixActivity.goHome(searchBar.context)
    }
}

/**
 * The search box: opens the search sheet with the keyword rolling in the bar now. The slot's click
 * is tracked (UTS, and A-tracking when the bar has a processor); a campaign keyword with a landing
 * page or a recommended keyword is handed to the sheet with its landing page, its place in the
 * rolling and the slot's click data, any other slot only with the click data. With no slot the
 * sheet opens empty.
 */
class HomeHeaderSearchBarInputClickAction : HomeHeaderSearchBarClickAction {
    override fun run(searchBar: HomeHeaderSearchBar) {
        var item = SAPHintTextItem()
        val state = searchBar.rollingIndexState.get()
        val slot = searchBar.welcomeData?.searchBar?.slots?.getOrNull(state.index)
        if (slot != null) {
            val tracking = slot.dataTracking
            sendUTSClick(searchBar.binding?.root ?: searchBar, tracking?.getUtsData()?.clickUts)
            val click = tracking?.getATrackingData()?.click
            if (click != null) {
                searchBar.intentProcessor?.initialize(ClickEvent(TrackingState(click)), searchBar.context)
            }
            val keyword = slot.searchKeyword
            if (keyword != null && (keyword.isCampaignLinkValid() || keyword.keywordType == "recommend")) {
                item = SAPHintTextItem(
                    hintText = keyword.keyword,
                    landingUrl = keyword.landingUrl,
                    hintTextExist = !keyword.keyword.isNullOrBlank(),
                    keywordType = keyword.keywordType,
                    hasCampaignLanding = keyword.isCampaignLinkValid(),
                    rollingCountIndex = state.rollingIndex,
                )
            }
            item = item.copy(spmData = click?.data?.mapValues { it.value.orEmpty() })
        }
        SearchFragment.open(searchBar.context, item)
    }
}

/**
 * The bar's camera button: opens the image search and tells it where it was opened from
 * ([spaceOrigin], a [RetrofitProduct.VisualSearchView.SpaceOrigin] value). The image search
 * button's click is tracked first (UTS, and A-tracking when the bar has a processor), as the
 * bar's other parts are; a bar without tracking data still opens the image search.
 */
class VisualSearchClickAction(val spaceOrigin: String) : HomeHeaderSearchBarClickAction {
    override fun run(searchBar: HomeHeaderSearchBar) {
        val tracking = searchBar.welcomeData?.searchBar?.imageSearchButton?.tracking
        sendUTSClick(searchBar.binding?.imageView4 ?: searchBar, tracking?.getUtsData()?.clickUts)
        val click = tracking?.getATrackingData()?.click
        if (click != null) {
            searchBar.intentProcessor?.initialize(ClickEvent(TrackingState(click)), searchBar.context)
        }
        UrlExecutorFactory.instance
            .resolveExecutorFromString(searchBar.context, "ralmelix://search?type=image&spaceOrigin=$spaceOrigin", false, true)
            .execute(searchBar.context)
    }
}

/**
 * The bar's AI chat button (imageView1). Nothing in the app is an AI chat screen, and the bar's data
 * ([HomeHeaderSearchBar.welcomeData]) carries no link or tracking for this button, so its click
 * opens nothing and sends nothing.
 */
class AiChatClickAction : HomeHeaderSearchBarClickAction {
    override fun run(searchBar: HomeHeaderSearchBar) = Unit
}

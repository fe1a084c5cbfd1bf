/*
 * Renders a grouped search-result card in Compose and turns most taps and impressions into typed
 * Action objects that are posted for the receiver to handle. ItemComposable reads the item's
 * groupingInfo, keeps the selected tab's items in remembered state and hands callbacks to
 * SrpGroupingContent. The link, tab and see-more callbacks are passed as null when their condition
 * fails. Item and cart clicks send click tracking before posting, and cart impressions send
 * exposure tracking before posting an ATS impression. Exposure changes on the holder are copied
 * onto groupingInfo.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.mage.common.extension.hasMoreThan
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.SrpItemState
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import kotlinx.collections.immutable.toImmutableList
import intent.IntentSender

@Stable
internal class GroupingItemComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: GroupingItemActionHandler,
) : TrackingComposeViewHolder<SrpItemState>(parent, viewLifecycleOwner, aTrackingIntentSender) {

    /**
     * Every variant carries the bound SrpItemState and the holder's itemView, so the handler can
     * tell which row and view the event came from.
     */
    @Stable
    sealed interface Action {
        /**
         * The link, ad content and ATS click URL are passed through unchanged from
         * SrpGroupingContent's item callback, and each of them may be null.
         */
        data class ClickItem(
            override val state: SrpItemState,
            val view: View,
            val link: String?,
            val data: AdContentInfo?,
            val atsClickUrl: String?,
        ) : Action, ActionTracker.ViewIntent<SrpItemState>

        data class ClickLink(
            override val state: SrpItemState,
            val view: View,
            val data: AdContentInfo?,
        ) : Action, ActionTracker.ViewIntent<SrpItemState>

        /**
         * The index is the tab position reported by SrpGroupingContent, not the previously
         * selected tab.
         */
        data class ClickTab(
            override val state: SrpItemState,
            val index: Int,
            val view: View,
            val data: AdContentInfo?,
        ) : Action, ActionTracker.ViewIntent<SrpItemState>

        /**
         * The fragment manager comes from the hosting activity at click time.
         */
        data class ClickCart(
            override val state: SrpItemState,
            val view: View,
            val data: GroupingItemData,
            val fragmentManager: FragmentManager,
        ) : Action, ActionTracker.ViewIntent<SrpItemState>

        /**
         * The URL is null when the cart item has no atsInfo, and the action is still posted.
         */
        data class SendAtsImpression(
            override val state: SrpItemState,
            val view: View,
            val atsImpressionUrl: String?
        ) : Action, ActionTracker.ViewIntent<SrpItemState>
    }

    @Composable
    override fun ItemComposable(item: SrpItemState) {
        val viewModel = item.groupingInfo
        val items = viewModel.selectedTabIndex
        // This has the same value as items and is used only as a remember key.
        val results = viewModel.selectedTabIndex
        // Because selectedTabIndex and tabItemLists are the keys, switching tabs or receiving new
        // tab lists rebuilds this state from selectedTabItems; otherwise the same state survives
        // recomposition.
        val localItems = remember(results, viewModel.tabItemLists) {
            mutableStateOf(
                viewModel.selectedTabItems
            )
        }
        val showCartButton = viewModel.isCartButtonVisible
        // The list is copied to an immutable list on every recomposition before it is handed to
        // the content.
        val snackbarHostItem = localItems.value.toImmutableList()
        // The popover state is remembered once per composition with no keys, so it is not reset
        // when the tab or the item data changes.
        val popoverState = remember { PopoverVisibilityState(false) }
        SrpGroupingContent(
            viewModel = viewModel,
            results = items,
            showCartButton = showCartButton,
            localItems = snackbarHostItem,
            popoverState = popoverState,
            onClick = if (viewModel.linkAdContent != null) {
                {
                    // This callback exists only when linkAdContent is non-null, so a card without
                    // link ad content gets no header click handler.
                    postAction(
                        Action.ClickLink(item, this@GroupingItemComposeViewHolder.itemView, viewModel.linkAdContent)
                    )
                }
            } else {
                null
            },
            onClickTab = if (viewModel.tabs.hasMoreThan(1)) {
                { index: Int ->
                    postAction(
                        Action.ClickTab(item, index, this@GroupingItemComposeViewHolder.itemView, viewModel.tabAdContent)
                    )
                }
            } else {
                // Unless tabs has more than one entry, no tab callback is passed.
                null
            },
            onClickSeeMore = if (!viewModel.seeMoreItems.isNullOrEmpty()) {
                {
                    // See-more reuses ClickLink, but with seeMoreAdContent in place of
                    // linkAdContent.
                    postAction(
                        Action.ClickLink(item, this@GroupingItemComposeViewHolder.itemView, viewModel.seeMoreAdContent)
                    )
                }
            } else {
                // A null or empty seeMoreItems list disables see-more.
                null
            },
            onClickItem = { link, data, atsClickUrl ->
                val context = this@GroupingItemComposeViewHolder.context
                val click = data?.aTrackingData?.click
                this@GroupingItemComposeViewHolder.sendClickTracking(context, click)
                postAction(
                    Action.ClickItem(
                        item,
                        this@GroupingItemComposeViewHolder.itemView,
                        link,
                        data,
                        atsClickUrl
                    )
                )
            },
            onBuyFromCart = { itemData ->
                if (itemData.isLoginRequired && !LoginPreferences.isMemberSession()) {
                    // A guest session on a login-required item only shows the login message in
                    // this branch; no tracking is sent and no cart action is posted.
                    Toast.makeText(this@GroupingItemComposeViewHolder.context, R.string.frag_msg_login, Toast.LENGTH_SHORT)
                        .show()
                    LoginWebViewActivity.buildSpmIntent(this@GroupingItemComposeViewHolder.context)
                } else {
                    val context = this@GroupingItemComposeViewHolder.context
                    val cart = itemData.cartAdContent
                    // If cartAdContent or its tracking data is missing, a null click is passed to
                    // sendClickTracking.
                    val click = cart?.aTrackingData?.click
                    this@GroupingItemComposeViewHolder.sendClickTracking(context, click)
                    postAction(
                        Action.ClickCart(
                            item,
                            this@GroupingItemComposeViewHolder.itemView,
                            itemData,
                            this@GroupingItemComposeViewHolder.activity.supportFragmentManager
                        )
                    )
                }
            },
            onShowCartImpression = { itemData ->
                val context = this@GroupingItemComposeViewHolder.context
                val cart = itemData.cartImpressionAdContent
                val exposure = cart?.aTrackingData?.exposure
                this@GroupingItemComposeViewHolder.sendExposureTracking(context, exposure, item)
                postAction(
                    Action.SendAtsImpression(
                        item,
                        this@GroupingItemComposeViewHolder.itemView,
                        itemData.atsInfo?.impressionUrl
                    )
                )
            },
        )
    }

    override fun onExposed() {
        super.onExposed()
        // The flag is set after the base class handles exposure, so groupingInfo mirrors the
        // holder's current visibility.
        currentItem.groupingInfo.setExposed(true)
    }

    override fun onUnexposed() {
        super.onUnexposed()
        // This clears the same flag when the holder leaves view.
        currentItem.groupingInfo.setExposed(false)
    }
}

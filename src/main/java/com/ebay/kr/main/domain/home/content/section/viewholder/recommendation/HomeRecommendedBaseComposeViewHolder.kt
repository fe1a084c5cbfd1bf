/*
 * Renders a home recommendation section in Compose inside a tracking view holder and turns user
 * input into actions. The composable reads the selected tab and page from the state holder's view
 * data, picks that page's items, and sends clicks either through dispatch as RecommendAction
 * values or straight to tracking and link-opening calls. The item state list is rebuilt whenever
 * the tab, page or tab state changes, or whenever the stream of a RecommendStateReceiver found
 * among the receiver's trackers emits. Binding sends exposure events for the current items, and
 * resuming dispatches an impression action.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import action.ActionDispatcher
import intent.ActionTracker
import intent.IntentSender
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import com.ebay.kr.mage.core.tracker.atrack.ATrackEvent
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.RecommendStateHolder
import action.ActionRegistry

import kotlinx.collections.immutable.toImmutableList

@Stable
class HomeRecommendedBaseComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<RecommendStateHolder>(parent, viewLifecycleOwner, intentSender), DefaultLifecycleObserver {
    @Composable
    override fun ItemComposable(item: RecommendStateHolder) {
        // Keyed on the state holder, so Init is dispatched once per distinct holder and not again
        // on recomposition with the same one.
        LaunchedEffect(item) {
            dispatch(RecommendAction.Init(item))
        }
        val viewData = item.viewData
        val pageIndex = viewData.pageIndex
        val tabIndex = viewData.selectedTab
        // getOrNull gives null instead of throwing when an index is out of range: with two tabs
        // and tabIndex 2, both this and items end up null.
        val currentTabCollection = viewData.tabItems?.getOrNull(tabIndex)
        val items = currentTabCollection?.getOrNull(pageIndex)
        val itemState = viewData.tabState

        // When the receiver is not an ActionDispatcher, there is no tracker and no stream to
        // collect, so the list depends only on the other keys.
        val actionReceiver = receiver as? ActionDispatcher
        // Looks up the registered receiver that holds the recommendation state
        val itemTracker =
            actionReceiver?.trackers?.values?.firstOrNull { it is RecommendStateReceiver } as? RecommendStateReceiver
        // Collecting the flow recomposes this function on each emission, which also changes a key
        // of the remembered list below.
        val stateItemCards = itemTracker?.stateFlow()?.collectAsState()?.value
        // The collected cards are only a key here: a new emission or a tab, page or state change
        // rebuilds the state from viewData.items as they are at that moment.
        val itemList = remember(tabIndex, pageIndex, stateItemCards, itemState) {
            mutableStateOf(viewData.items)
        }

        HomeRecommendBaseContent(
            viewData = viewData,
            onClickTab = { index ->
                dispatch(RecommendAction.ClickTab(item, index))
                itemView.sendUTSClick(viewData.tabTrackingData)
            },
            onClickNextButton = {
                itemView.sendUTSClick(viewData.nextTrackingData)
                dispatch(RecommendAction.ClickNextButton(item))
            },
            onClickRefreshButton = {
                dispatch(RecommendAction.ClickRefreshButton(item))
            },
            onClickItemCard = { linkUrl, utsData, pdsUrl, autData ->
                autData?.let {
                    // The ATS click is sent only when its data is present. The PDS call, the link
                    // opening and the UTS click run in every case.
                    dispatch(
                        ATrackAction.Click(
                            ATrackEvent(
                                context = context,
                                data = it,
                            )
                        )
                    )
                }
                PDSTracker.instance.trackUrl(pdsUrl)
                ActionRegistry.create(
                    handlers = ActionRegistry.Default,
                    context = context,
                    url = linkUrl,
                ).open(context)
                itemView.sendUTSClick(utsData)
            },
            onATSTracking = {
                dispatch(
                    RecommendAction.OnATSTracking(
                        item,
                        it,
                        context
                    )
                )
            },
            selectedIndex = tabIndex,
            items = items?.toImmutableList(),
            itemState = itemList.value?.toImmutableList(),
            userInteractionState = itemState,
            isAttachedToWindow = attachedState.value
        )
    }

    /**
     * After the base tracking, sends one exposure event for each current item that carries
     * exposure data. Items without it are skipped.
     */
    override fun onBindTracking() {
        super.onBindTracking()
        val boundItem = getItem()
        boundItem.viewData.currentItems?.forEach { itemList->
            itemList.aTracking?.exposure?.let { atsTracking ->
                dispatch(
                    ATrackAction.Exposure(
                        ATrackEvent(
                            context = context,
                            data = atsTracking,
                        )
                    )
                )
            }
        }
    }

    /**
     * Resolved from the current intent sender on each access rather than stored, so it follows
     * whichever sender is current.
     */
    override val receiver: ActionTracker? get() {
        return currentIntentSender().receiver
    }

    override fun onResume(owner: LifecycleOwner) {
        // Both supertypes supply onResume, so the qualified call picks the
        // TrackingComposeViewHolder version before dispatching the impression.
        super<TrackingComposeViewHolder>.onResume(owner)
        dispatch(RecommendAction.OnResumeImpression(getItem()))
    }

    /**
     * Each action carries the state holder it applies to, so whoever handles it can act on that
     * exact section.
     */
    interface RecommendAction : ActionDispatcher.Action<RecommendStateHolder> {
        data class Init(override val state: RecommendStateHolder) : RecommendAction
        data class ClickTab(override val state: RecommendStateHolder, val index: Int) :
            RecommendAction


        data class ClickNextButton(override val state: RecommendStateHolder) : RecommendAction
        data class ClickRefreshButton(override val state: RecommendStateHolder) : RecommendAction
        data class OnResumeImpression(override val state: RecommendStateHolder) : RecommendAction

        /**
         * Names a tab by index and gives it a card list, which may be null.
         */
        data class UpdateComponent(
            override val state: RecommendStateHolder,
            val updateTabIndex: Int,
            val itemCards: List<ItemCard>?
        ) : RecommendAction

        /**
         * Carries the item's position within the current page and a context used for the tracking
         * event.
         */
        data class OnATSTracking(
            override val state: RecommendStateHolder,
            val itemIndexInPage: Int,
            val context: Context,
        ) : RecommendAction
    }
}

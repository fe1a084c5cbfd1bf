/*
 * Turns intents from the recommended-section view holder into logs and events sent through
 * aggregateReceiver. Impressions send PDS logs and, when tracking data is present, an ATrack
 * exposure. Tab clicks, expands and reselects reach selectTab, which marks the view data Loading
 * and dispatches TabSelect. A later ItemsLoaded intent settles the state as Loaded or Idle.
 * Coupons live in a StateFlow that is seeded once from the constructor value.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.receiver

import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.RecommendedState
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.HomeRecommendedBaseComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendedReceiver
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendedViewData
import com.ebay.kr.main.domain.home.content.section.viewmodels.RecommendedEvent
import com.ebay.kr.main.domain.home.content.section.viewmodels.RecommendedUpdate
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.atrack.ATrackExposure
import com.ebay.kr.mage.core.tracker.atrack.ATrackIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.ebay.kr.mage.arch.list.SolidButtonType

class HomeRecommendedReceiver(
    val aggregateReceiver: SolidButtonType,
    var couponResponse: Map<String, List<CouponItem>>?
) : RecommendedReceiver {

    /**
     * Seeded once at construction, so assigning couponResponse afterwards does not change what the
     * flow emits.
     */
    private val mutableCoupons = MutableStateFlow(couponResponse)
    override val observeCoupons: StateFlow<Map<String, List<CouponItem>>?> = mutableCoupons


    /**
     * Unlisted intent types fall into the else branch and are ignored.
     */
    override fun reducer(intent: ActionTracker.Intent<*>) {
        when (intent) {
            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.Impression -> {
                // Nothing is logged when the current item list or the item lookup is null.
                val item = intent.state.viewData().currentItems()?.get(intent.itemIndex()) ?: return

                // The impression log goes out on every impression, but the exposed flag limits the
                // exposure log to once per item. The first impression of an item sends both logs,
                // and later ones send only the impression log.
                PDSTracker.instance.sendLog(item.impressionLog())

                if (!item.isExposed()) {
                    item.setExposed(true)
                    PDSTracker.instance.sendLog(item.exposureLog())
                }

                // 트래킹 데이터 설정 후 노출 이벤트 전달
                val targetTracking = intent.state.trackingData()
                // The ATrack exposure is dispatched only when the state carries tracking data and
                // the item's aTracking has exposure info. Otherwise only the PDS logs above are
                // sent.
                if (targetTracking != null) {
                    item.setTrackingData(targetTracking)
                    val aTracking = item.aTracking
                    val exposureInfo = aTracking?.exposure

                    if (exposureInfo != null) {
                        // The exposure index comes from intent.position(), while the item was
                        // looked up with itemIndex().
                        val event =   ATrackExposure(
                            index = intent.position(),
                            item = item,
                            exposureInfo = exposureInfo,
                        )
                        this@HomeRecommendedReceiver.aggregateReceiver.dispatch(ATrackIntent.Exposure(event))
                    }
                }
            }
            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.TabClick -> {
                val viewData = intent.state.viewData()
                // A Refresh is dispatched only if the selected tab index differs after the block
                // runs.
                runAndRefreshOnChange(viewData) {
                    viewData.onClickHomeRecommendedTab(intent.index())
                    // An empty tab asks for a load through selectTab. A tab with cached items is
                    // shown at once, with the load state set directly and the scroll index moved
                    // to it.
                    if (viewData.tabItems()[intent.index()].isEmpty()) {
                        selectTab(intent.index(), intent.state)
                    } else {
                        val newLoadState = if (intent.state.viewData().tabItems().isNotEmpty()) {
                            RecommendedViewData.LoadState.Loaded()
                        } else {
                            RecommendedViewData.LoadState.Idle
                        }
                        viewData.updateLoadState(newLoadState)
                        viewData.setScrollIndex(intent.index())
                    }

                    intent.state.viewData().onClickHomeRecommendedTab(intent.index())
                }
            }

            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.Refresh -> {
                val viewData = intent.state.viewData()
                // Refresh resets the view to the first tab and its scroll position before pushing
                // coupons.
                viewData.setCurrentTab(0, true)
                viewData.setScrollIndex(0)
                // The flow itself is sent, not a snapshot, so the receiver can keep observing
                // later coupon values.
                aggregateReceiver.dispatch(
                    RecommendedEvent.CouponUpdate(
                        RecommendedUpdate(coupons = mutableCoupons)
                    )
                )
            }

            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.Expand -> {
                val viewData = intent.state.viewData()
                runAndRefreshOnChange(viewData) {
                    // The pending index is read before requestTabLoad runs, so the callback uses
                    // that value.
                    val updateTabIndex = viewData.pendingTabIndex()
                    // Re-selection happens only when the reorder changed and a pending index
                    // existed.
                    viewData.requestTabLoad { reorderChanged ->
                        if (reorderChanged && updateTabIndex != null) {
                            selectTab(updateTabIndex, intent.state)
                        }
                    }
                }
            }
            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.ReselectTab -> {
                // Re-requests the tab that is already selected, which sets Loading and dispatches
                // TabSelect again.
                selectTab(intent.state.viewData().selectedTabIndex(), intent.state)
            }
            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.Update -> {
                refreshState(intent.state.viewData())
            }
            is HomeRecommendedBaseComposeViewHolder.RecommendedIntent.ItemsLoaded -> {
                val items = intent.items()

                // A null or empty result sets Idle and leaves the tab's stored items untouched.
                if (items != null && items.isNotEmpty()) {
                    intent.state.viewData().updateLoadState(RecommendedViewData.LoadState.Loaded())
                    intent.state.viewData().setItems(intent.tabIndex(), items)
                    intent.state.viewData().setScrollIndex(intent.tabIndex())
                } else {
                    intent.state.viewData().updateLoadState(RecommendedViewData.LoadState.Idle)
                }
            }
            else -> Unit
        }
    }


    private fun runAndRefreshOnChange(
        viewData: RecommendedViewData,
        block: () -> Unit
    ) {
        val before = viewData.selectedTabIndex()
        block()
        if (before != viewData.selectedTabIndex()) {
            refreshState(viewData)
        }
    }

    /**
     * Sends only the current cardInfo.
     */
    private fun refreshState(viewData: RecommendedViewData) {
        aggregateReceiver.dispatch(
            RecommendedEvent.Refresh(
                RecommendedUpdate(
                    cardInfo = viewData.cardInfo(),
                )
            )
        )
    }

    /**
     * Example: clicking empty tab 2 sets Loading and dispatches TabSelect(tabIndex = 2). A later
     * ItemsLoaded for tab 2 with items sets Loaded, stores the items under index 2 and scrolls to
     * tab 2.
     */
    private fun selectTab(
        updateTabIndex: Int,
        state: RecommendedState
    ) {
        val viewData = state.viewData()
        viewData.updateLoadState(RecommendedViewData.LoadState.Loading)

        val selectedTabName = viewData.tabAt(updateTabIndex)
        aggregateReceiver.dispatch(
            RecommendedEvent.TabSelect(
                RecommendedUpdate(
                    tabIndex = updateTabIndex,
                    tab = selectedTabName,
                    state = state
                )
            )
        )
    }
}

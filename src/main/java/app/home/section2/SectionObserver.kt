/*
 * Routes LiveData values from several screens through one Observer class. kind picks a branch, and
 * each branch casts target, extra and the value to the types it expects, so a mismatched
 * registration throws ClassCastException. The tick kinds turn a Boolean into subscribing or
 * unsubscribing a view holder on TimeTickerLiveData. SINGLE_EVENT forwards a value to a wrapped
 * observer once, and the search kinds dispatch SrpEvent values to the search activity or fragment.
 * Any kind without its own branch is handled as an ErrorEvent for a clearance store holder.
 */
package app.home.section2

import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.data.UxElement
import app.listing.TrackedLinkData
import app.navigation.UrlExecutorFactory
import com.ebay.kr.common.SnackbarMaker
import com.ebay.kr.ralmelix.event.live.SingleEventLiveData
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment
import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.ui.KeywordFragment
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.vip.presentation.option.ItemOptionContainerFragment
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.arch.event.FetchStatus
import app.ui.binding.ItemCardActionBinding
import app.arch.event.ErrorEvent
import app.clearance.ClearanceStoreViewHolder
import app.diff2.DiffableItem

/**
 * target is the object acted on. extra is a second object whose type depends on kind: a lifecycle
 * owner, a wrapped observer, a view model, a fragment or a binding.
 */
class SectionObserver(
    private val target: Any,
    private val kind: Int,
    private val extra: Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // true resubscribes the holder with extra as lifecycle owner, and false unsubscribes
            // it. Removing before observing lets the holder move to a different owner, which
            // LiveData rejects for an observer it already holds. It also leaves the holder
            // unsubscribed when the card is no longer an unfinished time deal.
            SECTION_CARD_TICK -> {
                (value as Boolean).let { needObservingTick ->
                    val holder = target as TimeDealCardViewHolder
                    if (needObservingTick) {
                        TimeTickerLiveData.apply {
                            removeObserver(holder)
                            // Only time deals that are not finished keep receiving ticks
                            if ((holder.item as LimitedQuantityDealListItem).itemCard.itemCardType == ItemCardType.TimeDeal &&
                                !(holder.item as LimitedQuantityDealListItem).isFinished
                            ) {
                                observe((extra as LifecycleOwner), holder)
                            }
                        }
                    } else {
                        TimeTickerLiveData.removeObserver(holder)
                    }
                }
            }

            SINGLE_EVENT -> {
                // Forwards the value only once per pending event
                if ((target as SingleEventLiveData<*>).pending.compareAndSet(true, false)) {
                    // extra is the wrapped observer. When several wrappers watch one
                    // SingleEventLiveData, compareAndSet lets only the first to run clear the
                    // flag, and the rest skip this value.
                    @Suppress("UNCHECKED_CAST")
                    (extra as Observer<Any?>).onChanged(value)
                }
            }

            SEARCH_RESULT_ACTIVITY_EVENT -> {
                SearchResultActivity.handleSearchEvent(
                    target as SearchResultActivity,
                    extra as SearchResultActivity,
                    value as SrpEvent?
                )
            }

            // A null value, or an event without a branch, falls to else and does nothing. extra's
            // SrpViewModel supplies searchResultLiveData, relatedItem, epinData and pendingReload,
            // while navigation goes through the fragment's own viewModel.
            SEARCH_EVENT_PARAMS -> {
                val params = value as SrpEvent?
                val srpViewModel = extra as SrpViewModel
                val target = target as SearchResultFragment
                when (params?.event) {
                    PelvaTorEvent.LOAD_AND_APPLY_SRP_DETAIL -> {
                        params?.searchUrl?.let {
                            // SEARCH_REQUEST_BODY below handles its search URL the same way.
                            SrpViewModel.udpateSearchUrl(target.viewModel, it, null)
                        }
                    }

                    PelvaTorEvent.RELOAD_FINAL -> {
                        // Marks the API as loaded, then reposts the current search result, which
                        // may be null, as an UPDATE_FILTER event to the fragment's view model.
                        target.viewModel.isApiLoaded = true
                        target.viewModel.postEvent(
                            SrpEvent(
                                event = PelvaTorEvent.UPDATE_FILTER,
                                data = srpViewModel.searchResultLiveData.value
                            )
                        )
                    }

                    PelvaTorEvent.CLEAR_FILTER -> {
                        // Only an event that carries itemInfo is handled, and its flag is passed
                        // on as requestBy.
                        if (params != null) {
                            params.itemInfo?.let {
                                SrpViewModel.handleItemClick(
                                    target.viewModel,
                                    it,
                                    requestBy = params.flag,
                                )
                            }
                        }
                    }

                    PelvaTorEvent.OPEN_FILTER_LIST -> {
                        // number is converted with toInt before scrolling; nothing happens when
                        // the fragment has no recycler view.
                        params?.number?.let {
                            (target.recyclerView)?.scrollToPosition(it.toInt())
                        }
                    }

                    PelvaTorEvent.CONTENT_LOAD -> {
                        // Works like CLEAR_FILTER but passes extra's relatedItem instead of a
                        // requestBy flag.
                        params?.itemInfo?.let {
                            SrpViewModel.handleItemClick(
                                target.viewModel,
                                it,
                                srpViewModel.relatedItem
                            )
                        }
                    }

                    PelvaTorEvent.STORE_INFO -> {
                        // requireContext throws when the fragment is no longer attached, as it
                        // does in the LINK and OPEN_VIP branches.
                        UrlExecutorFactory.instance
                            .resolveExecutorFromString(
                                target.context,
                                params?.link,
                                false,
                                true
                            ).execute(target.requireContext())
                    }

                    PelvaTorEvent.LINK -> {
                        params?.link?.let {
                            UrlExecutorFactory.instance
                                .resolveExecutorFromString(
                                    target.context,
                                    it,
                                    false,
                                    true
                                ).execute(target.requireContext())
                            // epinData is stored only after a non-null link has been opened.
                            srpViewModel.epinData = params?.epinData
                        }
                    }

                    PelvaTorEvent.SEARCH_REQUEST_BODY -> {
                        // The screen's own search (the search URL it posts once its view is made)
                        // and a chip row's search query: searched as a detail search is.
                        params?.searchUrl?.let {
                            SrpViewModel.udpateSearchUrl(target.viewModel, it, null)
                        }
                    }

                    PelvaTorEvent.CLICK_UX_ELEMENT, PelvaTorEvent.CLICK_TIRE_FINDER -> {
                        // The rows post the clicked element or its server link (the tire finder
                        // its filter link with the tire values); followed as CLEAR_FILTER's is.
                        (params?.itemInfo ?: (params?.data as? TrackedLinkData)?.let { UxElement.from(it) })?.let {
                            SrpViewModel.handleItemClick(target.viewModel, it, requestBy = params?.flag)
                        }
                    }

                    PelvaTorEvent.OPEN_VIP, PelvaTorEvent.OPEN_LINK_WEB -> {
                        // A card's item page or a landing link, opened as LINK's link is.
                        params?.link?.let {
                            UrlExecutorFactory.instance
                                .resolveExecutorFromString(target.context, it, false, true)
                                .execute(target.requireContext())
                        }
                    }

                    PelvaTorEvent.FAILED_TO_GET_DATA -> {
                        // No snackbar is shown once the fragment's binding is gone.
                        target.binding?.let {
                            SnackbarMaker.make(it.root).show()
                        }
                    }

                    PelvaTorEvent.LANDING_FAIL -> {
                        // Only sets the pending reload flag; nothing is fetched in this branch.
                        srpViewModel.pendingReload = true
                    }

                    else -> Unit
                }
            }

            // Does the same subscribe and unsubscribe as SECTION_CARD_TICK, but without the card
            // type or finished checks.
            DEAL_TICK -> {
                (value as Boolean).let { needObservingTick ->
                    val holder = target as DealViewHolder
                    if (needObservingTick) {
                        TimeTickerLiveData.apply {
                            removeObserver(holder)
                            observe((extra as LifecycleOwner), holder)
                        }
                    } else {
                        TimeTickerLiveData.removeObserver(holder)
                    }
                }
            }

            SUPER_DEAL_TICK -> {
                (value as Boolean).let { needObservingTick ->
                    // The super deal row's card: the search DealViewHolder registers kind 5 on the
                    // row's dealLiveData (SectionObserver(this, 5, owner)) and takes the ticks.
                    val holder = target as DealViewHolder
                    if (needObservingTick) {
                        TimeTickerLiveData.apply {
                            removeObserver(holder)
                            observe((extra as LifecycleOwner), holder)
                        }
                    } else {
                        TimeTickerLiveData.removeObserver(holder)
                    }
                }
            }

            KEYWORD_LIST -> {
                @Suppress("UNCHECKED_CAST")
                val keywordList = value as List<DiffableItem>?
                if (keywordList != null && !(target as SearchViewModel).loadingFlow.value) {
                    (extra as KeywordFragment).adapter.submitItems(
                        keywordList
                    )
                }
            }

            ITEM_OPTION_VISIBILITY -> {
                (value as Boolean).let {
                    val fragment = target as ItemOptionContainerFragment
                    fragment._binding?.optionWrap?.apply {
                        if (it) {
                            this.alpha = 0f
                        } else {
                            this.alpha = 1f
                            if ((extra as ItemOptionViewModel).optionSelectionEnabled.value == true) {
                                binding.chipgroup.sendAccessibilityEventDelay()
                            }
                        }
                    }
                }
            }

            else -> {
                // consume is given the holder and returns a FetchStatus. On SUCCESS with the
                // card's root missing or detached from the window, the event is kept in
                // holder.disposable. With an attached root, the holder's request status update is
                // turned off and the stored event is cleared. Any other status just clears it.
                val errorEvent = value as ErrorEvent
                val holder = target as ClearanceStoreViewHolder
                val status = errorEvent.consume(holder)
                if (status == FetchStatus.SUCCESS) {
                    val b = extra as ItemCardActionBinding?
                    val root = b?.root
                    if (root == null || !root.isAttachedToWindow) {
                        holder.disposable = errorEvent
                    } else {
                        holder.setRequestStatusUpdate(false)
                        holder.disposable = null
                    }
                } else {
                    holder.disposable = null
                }
            }
        }
    }

    companion object {
        /**
         * The named kinds run from 0 to 7, and any other value reaches the ErrorEvent branch.
         */
        const val SECTION_CARD_TICK = 0
        const val SINGLE_EVENT = 1
        const val SEARCH_RESULT_ACTIVITY_EVENT = 2
        const val SEARCH_EVENT_PARAMS = 3
        const val DEAL_TICK = 4
        const val SUPER_DEAL_TICK = 5
        const val KEYWORD_LIST = 6
        const val ITEM_OPTION_VISIBILITY = 7
    }
}

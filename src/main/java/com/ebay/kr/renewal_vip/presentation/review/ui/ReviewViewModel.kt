/*
 * Drives a paged review screen for one request at a time. changeRequest stores a new valid request
 * and starts the base fetch, and onFetchDataSuccess then publishes the summary and the response's
 * type, and fills the first premium and general pages. Each review type pages through its own
 * PagingState, chosen by state(). Scrolling and type switches call loadNext, which fetches the
 * next page on a background coroutine, and every path ends in rebuildList. The loading flag stops
 * scroll-driven loads from starting while one is under way.
 */
package com.ebay.kr.renewal_vip.presentation.review.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseDataViewModel
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.concurrent.CoroutineDispatchers
import com.ebay.kr.mage.time.cacheTimeOf
import com.ebay.kr.renewal_vip.presentation.review.repository.ReviewListBuilder
import com.ebay.kr.renewal_vip.presentation.review.repository.ReviewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.review.model.ReviewItem
import review.ReviewPage
import review.ReviewResponse
import review.ReviewSummary
import com.ebay.kr.vip.presentation.review.data.ReviewType
import review.ReviewRequest
import app.log.ErrorLogger
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepository,
) : BaseDataViewModel<ReviewRequest, ReviewResponse>(
    reviewRepository,
    cacheTimeOf(1),
    true
) {

    private var listBuilder = ReviewListBuilder()
    private var request: ReviewRequest = ReviewRequest.empty()
    /**
     * Set before a page load starts and cleared when it finishes or fails, and onScrolled does
     * nothing while it is true.
     */
    private var loading = false

    /**
     * PREMIUM and GENERAL page independently, and every other type, including PREMIUM_NEWEST,
     * shares defaultState.
     */
    private val premiumState = PagingState()
    private val generalState = PagingState()
    private val defaultState = PagingState()

    var reviewSummary: MutableLiveData<ReviewSummary?> = MutableLiveData()
    val reviewType = MutableLiveData<ReviewType?>(ReviewType.PREMIUM)
    val listItems = MutableLiveData<List<ListItem<*>>>()
    /**
     * Once set, a later switch to PREMIUM resolves to PREMIUM_NEWEST until PREMIUM is chosen while
     * PREMIUM_NEWEST is showing.
     */
    private var premiumNewestSelected: Boolean = false
    /**
     * -1 means no group was chosen, and markSelected then picks the group whose code equals the
     * request code.
     */
    var selectedPosition: Int = -1

    /**
     * Returns all fields to their starting values, so every paging state is initial again.
     */
    fun clear() {
        reviewSummary.updateValue(ReviewSummary(null))
        reviewType.updateValue(ReviewType.PREMIUM)
        listItems.updateValue(emptyList())
        request = ReviewRequest.empty()
        loading = false
        premiumState.reset()
        generalState.reset()
        defaultState.reset()
        selectedPosition = -1
        premiumNewestSelected = false
    }

    fun onScrolled(lastVisiblePosition: Int) {
        if (loading) return

        val type = reviewType.value ?: ReviewType.PREMIUM
        // Example: with 20 items loaded the threshold is 16, so position 17 calls loadNext and
        // position 16 does not. Nothing loads once the state has reached its end.
        val s = state(type)
        // Load the next page once the user has scrolled past 80% of the loaded items.
        if (lastVisiblePosition > s.itemCount * 0.8 && !s.isEndReached) {
            loadNext(type)
        }
    }

    /**
     * The screen's items are published through listItems by rebuildList instead.
     */
    override suspend fun createList(data: ReviewResponse?): List<ListItem<*>> {
        return emptyList()
    }

    /**
     * The summary selection reads request.code, so changeRequest must store the request before
     * fetching.
     */
    override suspend fun onFetchDataSuccess(
        request: ReviewRequest,
        response: ReviewResponse,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(request, response, fetchEvent)

        response.summary?.let {
            reviewSummary.updateValue(markSelected(it, selectedPosition))
        }

        // After these resets nextPageNo returns 1, so the response's premium and general reviews
        // become page 1 of their states.
        premiumState.reset()
        generalState.reset()
        defaultState.reset()

        val type = response.reviewType
        reviewType.updateValue(type)

        // Blocks onScrolled while the first pages are applied and the list rebuilt.
        loading = true
        premiumState.applyPage(
            premiumState.nextPageNo(),
            response.premiumReviews
        )
        generalState.applyPage(
            generalState.nextPageNo(),
            response.generalReviews
        )

        rebuildList()
        loading = false
    }

    /**
     * Mutates and returns the same summary. With pos -1 the group whose code equals request.code
     * (case-sensitive) is selected and its index is stored in selectedPosition. Otherwise the
     * group whose position equals pos is selected.
     */
    private fun markSelected(summary: ReviewSummary, pos: Int): ReviewSummary {
        val groups = summary.groups
        val lastIndex = groups?.lastIndex ?: 0
        groups?.forEachIndexed { index, group ->
            // Without an explicit position, the group matching the request's code is selected.
            val isSelected = if (pos == -1) {
                val equals = group.code.equals(request.code, ignoreCase = false)
                if (equals) selectedPosition = index
                equals
            } else {
                group.position == pos
            }

            group.isSelected = isSelected
            // Compares the group's own position with the last index, so with three groups only
            // position 2 is last.
            group.isLast = group.position == lastIndex
        }
        return summary
    }

    /**
     * Fetches only when the target state has never loaded a page. Otherwise it rebuilds the list
     * from pages already loaded.
     */
    fun changeReviewType(type: ReviewType) {
        when (type) {
            ReviewType.PREMIUM_NEWEST -> {
                premiumNewestSelected = true
            }

            ReviewType.PREMIUM -> {
                if (reviewType.value == ReviewType.PREMIUM_NEWEST) {
                    premiumNewestSelected = false
                }
            }

            else -> Unit
        }

        // Example: after PREMIUM_NEWEST was chosen, picking PREMIUM from GENERAL still shows
        // PREMIUM_NEWEST, because the flag is cleared only when leaving PREMIUM_NEWEST directly.
        val newType = if (type == ReviewType.PREMIUM && premiumNewestSelected) {
            ReviewType.PREMIUM_NEWEST
        } else {
            type
        }

        reviewType.value = newType

        if (state(newType).isInitial) {
            loadNext(newType)
        } else {
            rebuildList()
        }
    }

    /**
     * Skips repeats of the current request and requests that are not valid.
     */
    fun changeRequest(request: ReviewRequest) {
        if (this.request != request && request.isValid) {
            this.request = request
            fetchData(request)
        }
    }

    /**
     * With no summary yet, the position is still applied when the next response arrives.
     */
    fun selectPosition(pos: Int) {
        selectedPosition = pos

        reviewSummary.value?.let {
            reviewSummary.updateValue(markSelected(it, pos))
        }
    }

    private fun loadNext(type: ReviewType) {
        // Set before launching, so an onScrolled call that comes before the coroutine starts is
        // already blocked.
        loading = true
        viewModelScope.launch(CoroutineDispatchers.background()) {
            try {
                loading = true

                val state = state(type)
                val pageNo = state.nextPageNo()

                val page = reviewRepository.fetchPage(
                    type,
                    request.code,
                    pageNo
                )

                state.applyPage(pageNo, page)

                rebuildList()

                loading = false
            } catch (t: Exception) {
                loading = false
                ErrorLogger.log(t)
                handleError(t, fetchEvent)
            }
        }
    }

    private fun state(type: ReviewType): PagingState =
        when (type) {
            ReviewType.PREMIUM -> premiumState
            ReviewType.GENERAL -> generalState
            else -> defaultState
        }

    /**
     * Combines the fetched response, the ReviewItems already shown and the current type's pages
     * and cursor. A null type counts as PREMIUM.
     */
    private fun rebuildList() {
        val response = fetchedData.value
        val type = reviewType.value ?: ReviewType.PREMIUM
        val curr = state(type)
        val currentItems = listItems.value?.filterIsInstance<ReviewItem>() ?: emptyList()
        val list = listBuilder.build(
            response,
            currentItems,
            curr.pages,
            curr.cursor,
            type
        )

        listItems.updateValue(list)
    }

    /**
     * Stores items by page number, starting at 1, and keeps itemCount equal to the sum of the
     * stored pages' sizes.
     */
    private class PagingState {
        private val pageCounter = AtomicInteger(0)

        val pages: MutableMap<Int, List<ReviewPage.Group.Item>> = mutableMapOf()

        var cursor: ReviewPage.Cursor? = null

        private var endReached = false
        val isEndReached: Boolean get() = endReached

        var itemCount: Int = 0
            private set

        /**
         * Increments before returning, so the first call after creation or reset gives 1 and makes
         * isInitial false.
         */
        fun nextPageNo(): Int = pageCounter.incrementAndGet()

        val isInitial: Boolean
            get() = pageCounter.get() == 0

        fun applyPage(pageNo: Int, page: ReviewPage.Response) {
            // Re-applying a page replaces it. For example, with page 1 holding 10 items and page 2
            // holding 8, applying 10 items to page 2 moves itemCount from 18 to 20.
            val beforeItems = pages.remove(pageNo)
            beforeItems?.let {
                itemCount -= it.size
            }
            val items = page.items
            // An empty page ends paging and records its cursor, and a non-empty page clears the
            // end flag.
            if (items.isEmpty()) {
                cursor = page.cursor
                endReached = true
            } else {
                pages[pageNo] = items
                itemCount += items.size
                endReached = false
            }
        }

        /**
         * The cursor is left as it was.
         */
        fun reset() {
            pageCounter.set(0)
            pages.clear()
            itemCount = 0
            endReached = false
        }
    }
}

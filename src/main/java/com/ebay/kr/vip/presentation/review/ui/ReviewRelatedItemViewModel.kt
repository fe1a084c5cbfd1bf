/*
 * Holds the review screen's state and turns review responses into list rows. loadPage parses each
 * JSON section of a ReviewResponse with Gson, keeping title, item list, summary, tabs and
 * empty-state data in fields and LiveData. It also collects premium or general review rows and
 * sets reviewRequest to the next page's request, or to null when no reviews came back. On page 1
 * it puts a header row first, plus an empty-state row when there are no reviews. changeReviewType
 * and selectRelatedItem start new loads through fetchData, and events runs a single page load
 * through the repository's paging source.
 */
package com.ebay.kr.vip.presentation.review.ui

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.vip.presentation.review.data.ReviewSectionType
import com.ebay.kr.vip.presentation.review.data.ReviewType
import com.ebay.kr.vip.presentation.review.repository.ReviewCachedRepository
import com.google.gson.Gson
import com.taobao.analysis.v3.b_2
import javax.inject.Inject
import review.RelatedItem
import review.ReviewDetailEmpty
import review.ReviewEmptyViewData
import review.ReviewHeaderViewData
import review.ReviewItemList
import review.ReviewPage
import review.ReviewRequest
import review.ReviewResponse
import review.ReviewSummary
import review.ReviewTabs
import review.ReviewTitle
import review.ReviewViewData
import app.compose.support.ComposeUtils

/**
 * The same repository serves as the paging base's repository and builds the paging source used in
 * events.
 */
class ReviewRelatedItemViewModel @Inject constructor(
    private val reviewCachedRepository: ReviewCachedRepository
) : MagePagingViewModel(
    repository = reviewCachedRepository,
    refreshInterval = ComposeUtils.ofHours(1)
) {
    /**
     * Set from outside and used for the header row; selectRelatedItem flips each item's selected
     * flag. While it is null, the header gets no list and selection does nothing.
     */
    var relatedItems: ArrayList<RelatedItem>? = null
    @JvmField
    var reviewItemList: ReviewItemList? = null
    var summary: ReviewSummary? = null
    var tabs: ReviewTabs? = null
    var reviewRequest: ReviewRequest? = null
    /**
     * Starts as a default instance, so the empty-state row can be built even when no
     * ReviewDetailEmpty section arrives.
     */
    var reviewDetailEmpty: ReviewDetailEmpty = ReviewDetailEmpty()

    /**
     * goodsNo is copied into every request built here, and selectRelatedItem replaces it with the
     * picked item's itemNo; baseGoodsNo keeps whatever was set through baseGoodsCode.
     */
    var goodsNo = ""
    var baseGoodsNo = ""

    /** The shown item's goods code ([goodsNo]), as the review screen sets it. */
    var goodsCode: String
        get() = goodsNo
        set(value) {
            goodsNo = value
        }

    /** The base item's goods code ([baseGoodsNo]), as the review screen sets it. */
    var baseGoodsCode: String
        get() = baseGoodsNo
        set(value) {
            baseGoodsNo = value
        }

    /** Loads the reviews of [request] ([fetchData]); [forcefully] skips the cache. */
    fun loadReviews(request: ReviewRequest, forcefully: Boolean, invoker: com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker?) =
        fetchData(request, forcefully, invoker)

    /**
     * Starts as PREMIUM. Next-page requests in loadPage read it and fall back to PREMIUM when its
     * value is null.
     */
    val reviewTypeLiveData = MutableLiveData(ReviewType.PREMIUM)

    /** The selected review type ([reviewTypeLiveData]), as the review screen sets it. */
    val reviewType: MutableLiveData<ReviewType>
        get() = reviewTypeLiveData

    /** The selected review type ([reviewTypeLiveData]) as the header row observes it. */
    val headerState: MutableLiveData<ReviewType>
        get() = reviewTypeLiveData

    val selectedRelatedItem = MutableLiveData<RelatedItem>()
    val titleLiveData = MutableLiveData<String>()

    /** The picked related item ([selectedRelatedItem]), which the review screen's guide row shows. */
    val reviewData: MutableLiveData<RelatedItem>
        get() = selectedRelatedItem

    /** The screen's title ([titleLiveData]), which the review screen's header shows. */
    val reviewEvent: MutableLiveData<String>
        get() = titleLiveData

    override fun transformItem(item: Any?): Any? {
        item as ReviewResponse?
        return reviewRequest
    }

    /**
     * Page [page] of the review request [param] as its paging source fetches it (ReviewPagingDataSource: the first
     * request's reviews with their header sections, then a review type's pages), made into rows by [loadPage]; page 1
     * carries the header.
     */
    override suspend fun events(page: Int, param: Any?, forcefully: Boolean): List<Any> {
        // The callback the paging source calls: it ignores its first two arguments and pairs
        // loadPage's rows for the given page with null, treating page 1 as the initial fetch that
        // gets the header.
        val rows: (Any?, Boolean, Int, Any?) -> Any? = { _, _, pageNo, data -> Pair(loadPage(pageNo, data, pageNo == 1), null) }
        // One Refresh load of page size 10 without placeholders: a Page gives its rows, an Error
        // rethrows its throwable, and any other result gives an empty list.
        return when (val result = reviewCachedRepository.createPagingSource(param, forcefully, rows).load(PagingSource.LoadParams.Refresh(page, 10, false))) {
            is PagingSource.LoadResult.Page -> result.data
            is PagingSource.LoadResult.Error -> throw result.throwable
            else -> emptyList()
        }
    }

    override fun loadPage(pageNo: Int, param: Any?, initialFetch: Boolean): Any? {
        // With a null response no section is parsed, so reviewRequest ends up null and page 1
        // holds only the header and the empty-state row.
        val reviewResponse = param as ReviewResponse?
        val result = mutableListOf<Any>()
        val premiumReviews = mutableListOf<ReviewViewData>()
        val generalReviews = mutableListOf<ReviewViewData>()

        reviewResponse?.sections?.forEach { source ->
            val gson = Gson()
            val sectionType = source.sectionType

            when (sectionType) {
                ReviewSectionType.Title.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewTitle::class.java)
                    b_2.h(titleLiveData, data.title)
                }

                ReviewSectionType.ItemList.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewItemList::class.java)
                    reviewItemList = data
                }

                ReviewSectionType.Summary.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewSummary::class.java)
                    summary = data
                }

                ReviewSectionType.Tabs.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewTabs::class.java)
                    // Kept so the header built on the first page can read the tab list, sort
                    // options and merge guide text.
                    tabs = data
                }

                ReviewSectionType.ReviewDetailEmpty.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewDetailEmpty::class.java)
                    reviewDetailEmpty = data
                }

                ReviewSectionType.FenroRia.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewPage::class.java)
                    val reviews = data.detail

                    // Null or empty detail lists add no rows, but the next-page request below is
                    // still built.
                    if (reviews.isNullOrEmpty() == false) {
                        val reviewViewData = reviews.map { review ->
                            ReviewViewData(
                                data = review,
                                reviewType = ReviewType.PREMIUM
                            )
                        }

                        premiumReviews.addAll(reviewViewData)
                    }

                    // Asks for the page after the one returned, e.g. currentPageNo 3 gives pageNo
                    // 4, using the current review type rather than always PREMIUM.
                    val nextPageNo = data.currentPageNo + 1

                    reviewRequest = ReviewRequest(
                        goodsNo = goodsNo,
                        baseGoodsNo = baseGoodsNo,
                        pageNo = nextPageNo,
                        initialFetch = false,
                        reviewType = reviewTypeLiveData.value ?: ReviewType.PREMIUM
                    )
                }

                ReviewSectionType.GeneralReview.value -> {
                    val data = gson.fromJson(source.sectionData, ReviewPage::class.java)
                    val reviews = data.detail

                    if (reviews.isNullOrEmpty() == false) {
                        val reviewViewData = reviews.map { review ->
                            ReviewViewData(
                                data = review,
                                reviewType = ReviewType.GENERAL
                            )
                        }

                        generalReviews.addAll(reviewViewData)
                    }

                    // If both a FenroRia and a GeneralReview section arrive, the one later in
                    // sections decides reviewRequest.
                    val nextPageNo = data.currentPageNo + 1

                    reviewRequest = ReviewRequest(
                        goodsNo = goodsNo,
                        baseGoodsNo = baseGoodsNo,
                        pageNo = nextPageNo,
                        initialFetch = false,
                        reviewType = reviewTypeLiveData.value ?: ReviewType.PREMIUM
                    )
                }

                else -> return@forEach
            }
        }

        // Premium rows take priority: if both kinds arrived, the general rows are dropped, so 3
        // premium and 5 general give only the 3 premium rows.
        if (premiumReviews.isNotEmpty()) {
            result.addAll(premiumReviews.toList())
        }
        else if (generalReviews.isNotEmpty()) {
            result.addAll(generalReviews.toList())

            b_2.h(
                reviewTypeLiveData,
                ReviewType.GENERAL
            )
        }
        else {
            // No review rows came back, so transformItem is left with null to return.
            reviewRequest = null
        }

        if (initialFetch == true) {
            // This local shadows the tabs field with its tab list, which is why the merge text
            // below reads the field through this.tabs.
            val tabs = tabs?.tabs
            val tab1 = tabs?.getOrNull(0)
            val tab2 = tabs?.getOrNull(1)
            // Both sort options come from the first tab only: its first entry becomes the
            // popularity order and its second the latest order, and a missing entry is null.
            val order1 = tab1?.sort?.getOrNull(0)
            val order2 = tab1?.sort?.getOrNull(1)
            // The guide text is kept only when isReviewMerge is true. It is null otherwise,
            // including when no Tabs section has been parsed.
            val reviewMergeGuideText = if (this.tabs?.isReviewMerge == true) {
                this.tabs?.reviewMergeGuideText
            } else {
                null
            }

            val reviewHeaderViewData = ReviewHeaderViewData(
                relatedItemList = relatedItems,
                summaryData = summary,
                premiumTab = tab1,
                generalTab = tab2,
                sortByPopularity = order1,
                sortByLatest = order2,
                reviewMergedGuideText = reviewMergeGuideText
            )

            // Inserted at index 0 so the header comes before all review rows on page 1.
            result.add(0, reviewHeaderViewData)

            // Page 1 without reviews gets the empty-state row after the header, built from the
            // last parsed ReviewDetailEmpty or the default one. reviewRequest is cleared as well.
            if (premiumReviews.isEmpty() && generalReviews.isEmpty()) {
                val reviewEmptyViewData = ReviewEmptyViewData(
                    data = reviewDetailEmpty
                )

                result += reviewEmptyViewData
                reviewRequest = null
            }
        }

        return result.toList()
    }

    /** Shows the reviews of [reviewType] ([changeReviewType]), as the review header's tab and sort taps ask. */
    fun selectReviewType(reviewType: ReviewType) = changeReviewType(reviewType)

    /**
     * Starts again at page 1 for the chosen type, with forcefully false, so cached data can be
     * used.
     */
    fun changeReviewType(reviewType: ReviewType) {
        b_2.h(reviewTypeLiveData, reviewType)

        fetchData(
            ReviewRequest(
                goodsNo = goodsNo,
                baseGoodsNo = baseGoodsNo,
                pageNo = 1,
                initialFetch = false,
                reviewType = reviewType,
                // General reviews are requested in larger pages
                pageSize = if (reviewType == ReviewType.GENERAL) 50 else 10
            ),
            false,
            null
        )
    }

    /**
     * Marks only the item whose index matches and unmarks the rest. For the match it loads an
     * initial fetch for that item's itemNo with forcefully true. If no index matches, every item
     * is deselected and nothing is fetched.
     */
    fun selectRelatedItem(index: Int) {
        relatedItems?.forEach { relatedItem ->
            val selected = index == relatedItem.index
            relatedItem.selected = selected

            if (selected == true) {
                b_2.h(selectedRelatedItem, relatedItem)
                // Requests built later in loadPage and changeReviewType use this item's number.
                goodsNo = relatedItem.itemNo

                b_2.h(
                    reviewTypeLiveData,
                    ReviewType.PREMIUM
                )

                fetchData(
                    ReviewRequest(
                        goodsNo = goodsNo,
                        baseGoodsNo = baseGoodsNo,
                        initialFetch = true
                    ),
                    true,
                    null
                )
            }
        }
    }
}

/*
 * Pages through reviews for one goods number. createList reads each response section as JSON
 * chosen by its type and keeps the title, item list, summary, tabs and empty data in fields. It
 * then emits either premium or general review rows, plus a header and, when nothing was found, an
 * empty row on the first page. While parsing, nextRequest is stored, and getNextRequest hands it
 * to the paging base, so null ends paging. selectItem and reloadForType start new fetches and
 * update the observed review type.
 */
package com.ebay.kr.vip.presentation.review.ui

import V2.ReviewEmptyData
import V2.ReviewEmptyItem
import V2.ReviewHeaderItem
import review.ReviewItemList
import V2.ReviewItemWithType
import review.ReviewPage
import review.ReviewRelatedItem
import review.ReviewRequest
import review.ReviewResponse
import review.ReviewTabs
import V2.ReviewTitle
import V2.ReviewTooltipData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.mage.common.extension.setValueSafely
import com.ebay.kr.mage.time.hours
import com.ebay.kr.vip.presentation.review.data.ReviewSectionType
import com.ebay.kr.vip.presentation.review.data.ReviewType
import com.ebay.kr.vip.presentation.review.repository.ReviewCachedRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewCachedRepository,
) : MagePagingViewModel<ReviewRequest, ReviewResponse>(reviewRepository, 1.hours) {

    /**
     * Built in createList from the parsed page and cleared when a page yields no reviews; a null
     * value stops further page loads.
     */
    private var nextRequest: ReviewRequest? = null

    /**
     * Read into the header and scanned by selectItem; nothing in this class assigns it, so it must
     * be set from outside before use.
     */
    var items: List<ReviewRelatedItem>? = null

    // 리뷰 아이템 데이터 저장
    var itemList: ReviewItemList? = null

    // 후기 평점 정보 저장
    private var summary: ReviewTooltipData? = null

    // 탭 정보 저장
    private var tabs: ReviewTabs? = null

    // 빈 상태 데이터 저장
    private var emptyReview: ReviewEmptyData = ReviewEmptyData(null)

    /**
     * goodsNo and subFilter are copied into every request built here, so they must be set before
     * any fetch.
     */
    var goodsNo: String = ""
    var subFilter = ""

    private val mutableReviewType: MutableLiveData<ReviewType> =
        MutableLiveData(ReviewType.PREMIUM)

    val reviewType: LiveData<ReviewType>
        get() = mutableReviewType

    private val mutableSelectedItem: MutableLiveData<ReviewRelatedItem> = MutableLiveData()

    val selectedItem: LiveData<ReviewRelatedItem>
        get() = mutableSelectedItem

    private val mutableTitle = MutableLiveData<String>()

    val title: LiveData<String>
        get() = mutableTitle
    /**
     * Resets the type to PREMIUM and requests the first page flagged isFirstRequest, so the header
     * is rebuilt for the new goods.
     */
    private fun loadReviewsForGoods(goodsNo: String) {
        this.goodsNo = goodsNo
        val request = ReviewRequest(goodsNo, subFilter, isFirstRequest = true)
        setReviewType(ReviewType.PREMIUM)
        fetchData(request, true)
    }

    private fun prepareNextRequest(pageNo: Int, reviewType: ReviewType) {
        // The caller passes currentPage + 1, so a parsed page 2 queues a request for page 3 with
        // the given type.
        nextRequest = ReviewRequest(goodsNo, subFilter, pageNo, false, reviewType)
    }

    override suspend fun createList(
        data: ReviewResponse?,
        isFirstPage: Boolean,
        pageNo: Int
    ): List<ListItem<*>>? {
        val newReviewData = mutableListOf<ListItem<*>>()
        val premiumItems: MutableList<ReviewItemWithType?> = mutableListOf()
        val generalItems: MutableList<ReviewItemWithType?> = mutableListOf()

        // Sections are handled in response order. summary, tabs, emptyReview and itemList are
        // never cleared here, so values from an earlier page stay in place when a later page omits
        // those sections.
        data?.sections?.forEach { section ->
            val gson = Gson()

            when (section.type) {
                ReviewSectionType.Title.value -> {
                    val reviewTitle = gson.fromJson(section.body, ReviewTitle::class.java)
                    mutableTitle.setValueSafely(reviewTitle.text)
                }

                ReviewSectionType.ItemList.value -> {
                    itemList = gson.fromJson(section.body, ReviewItemList::class.java)
                }

                ReviewSectionType.Summary.value -> {
                    // 후기 평점 파싱
                    val item = gson.fromJson(section.body, ReviewTooltipData::class.java)
                    summary = item
                }

                ReviewSectionType.Tabs.value -> {
                    // 탭 파싱
                    val item = gson.fromJson(section.body, ReviewTabs::class.java)
                    tabs = item
                }

                ReviewSectionType.ReviewDetailEmpty.value -> {
                    emptyReview = gson.fromJson(section.body, ReviewEmptyData::class.java)
                }

                ReviewSectionType.FenroRia.value -> {
                    // 프리미엄 파싱
                    val reviewPages = gson.fromJson(section.body, ReviewPage::class.java)
                    if (!reviewPages.items.isNullOrEmpty()) {
                        premiumItems.addAll(reviewPages.items.map { ReviewItemWithType(it, ReviewType.PREMIUM) })
                    }

                    // 다음 페이지 요청 준비
                    prepareNextRequest(reviewPages.currentPage + 1, reviewType.value ?: ReviewType.PREMIUM)
                }

                ReviewSectionType.GeneralReview.value -> {
                    // 일반 후기 파싱
                    val reviewPages = gson.fromJson(section.body, ReviewPage::class.java)
                    if (!reviewPages.items.isNullOrEmpty()) {
                        generalItems.addAll(reviewPages.items.map { ReviewItemWithType(it, ReviewType.GENERAL) })
                    }

                    prepareNextRequest(reviewPages.currentPage + 1, reviewType.value ?: ReviewType.PREMIUM)
                }
            }
        }

        // 리뷰 아이템 추가 (Premium 또는 General 후기)
        if (premiumItems.isNotEmpty()) {
            newReviewData.addAll(premiumItems.toList())
        } else if (generalItems.isNotEmpty()) {
            newReviewData.addAll(generalItems.toList())
            setReviewType(ReviewType.GENERAL)
        } else {
            // No reviews of either kind means there is no next page.
            nextRequest = null
        }

        // 첫 페이지일 때 헤더와 빈 상태 추가
        if (isFirstPage) {
            // 탭과 탭 요약 정보 추출
            val firstTab = tabs?.tabs?.getOrNull(0)
            // The first tab supplies both summaries (index 0 premium, index 1 normal), and the
            // second tab becomes the general tab; missing entries become null.
            val secondTab = tabs?.tabs?.getOrNull(1)
            val premium = firstTab?.summaries?.getOrNull(0)
            val normal = firstTab?.summaries?.getOrNull(1)

            // Titles reach the header only when showTitles is exactly true; a null flag counts as
            // false.
            val titles = if (tabs?.showTitles == true) tabs?.titles else null

            // 리뷰 헤더 추가
            newReviewData.add(
                0,
                ReviewHeaderItem(
                    itemList = items,
                    summary = summary,
                    premiumTab = firstTab,
                    generalTab = secondTab,
                    premium = premium,
                    normal = normal,
                    titles = titles,
                )
            )

            // The empty row goes after the header only on the first page, and paging stops there.
            if (premiumItems.isEmpty() && generalItems.isEmpty()) {
                // 빈 상태 표시
                newReviewData.add(ReviewEmptyItem(emptyReview))
                nextRequest = null
            }
        }

        return newReviewData.toList()
    }

    fun reloadForType(reviewType: ReviewType) {
        setReviewType(reviewType)
        // Always restarts at page 1 with a page size of 50 for GENERAL and 10 otherwise; for
        // example, reloadForType(GENERAL) requests page 1 with 50 items.
        val request = ReviewRequest(goodsNo, subFilter, 1, false, reviewType, pageSize = if (reviewType == ReviewType.GENERAL) 50 else 10)
        fetchData(request, false)
    }

    override fun getNextRequest(response: ReviewResponse): ReviewRequest? = nextRequest

    fun selectItem(selectedPosition: Int) {
        // Each item's isSelected is recomputed by position, so earlier selections are cleared.
        // Every match is published and triggers a reload for its goodsNo, and a position with no
        // match only deselects everything.
        items?.forEach { selectedItem ->
            selectedItem.isSelected = selectedPosition == selectedItem.position
            if (selectedItem.isSelected) {
                mutableSelectedItem.setValueSafely(selectedItem)
                loadReviewsForGoods(selectedItem.goodsNo)
            }
        }
    }

    fun setReviewType(reviewType: ReviewType) {
        mutableReviewType.setValueSafely(reviewType)
    }
}

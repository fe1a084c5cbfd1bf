package com.ebay.kr.renewal_vip.presentation.qna.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseViewModel
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.concurrent.DispatcherHolder
import com.ebay.kr.mage.time.durationOf
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaListBuilder
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.messaging.PageInfo
import qnadata.QnaList
import qnadata.QnaPaging
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaResponse
import qnadata.QnaResult
import com.ebay.kr.vip.presentation.qna.data.QnaTabType as QnaSectionType
import qnadata.QnaSubmitRequest
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LogUtil
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaRequest
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * QnA 화면의 상태를 관리하는 [BaseViewModel] 입니다
 *
 * 전체 탭과 그 외 탭의 페이지 상태를 따로 관리합니다
 */
@HiltViewModel
class QnaViewModel @Inject constructor(
    private val repository: QnaRepository,
) : BaseViewModel<QnaRequest, QnaResponse>(repository, durationOf(1), true) {
    /** 현재 요청 중인지에 대한 상태입니다 */
    private var loadingMore = false
    /** 마지막으로 선택된 [pageInfoLive] 항목의 위치입니다 */
    var selectedPosition = 0
    /** 질문 등록 요청 Job 입니다 */
    private var loadJob: Job? = null
    /** List 생성을 위한 Builder 입니다 */
    private val listBuilder = QnaListBuilder()
    /** API 호출을 위한 Request 입니다 */
    var currentRequest = QnaRequest.empty()
    /** 페이지 정보 LiveData 입니다 */
    var pageInfoLive = MutableLiveData<PageInfo>()
    /** 현재 선택된 탭 정보 LiveData 입니다 */
    val sectionTypeLive = MutableLiveData(QnaSectionType.ALL)
    /** QnA 항목 List 정보를 가진 LiveData 입니다 */
    val qnaItemsLive = MutableLiveData<List<QnaList.Item>>()
    /** QnA 목록을 가진 LiveData 입니다 */
    val listLive = MutableLiveData<List<ListItem<*>>>()
    /** QnA 등록 결과를 가진 LiveData 입니다 */
    val resultLive = MutableLiveData<QnaResult?>()
    /** 전체 탭의 페이지 상태 (items + meta + endReached) */
    private val allState = PageState()
    /** 그 외 탭의 페이지 상태 */
    private val otherState = PageState()

    /**
     * QnA의 페이지 응답을 관리합니다
     *
     * @property pageCounter AtomicInteger - 다음 페이지 번호를 발급하며 동시에 1 증가
     * @property pages LinkedHashMap<Int, List<Entry>> - 페이지 번호별로 LinkedHashMap 유지
     * @property meta Meta? - 마지막 응답의 meta 객체, endReached 가 true일 때 채움
     * @property endReached Boolean - 마지막 호출이 끝났는지 표시
     * @property itemCount Int - 페이지별 항목 수의 합계
     */
    private class PageState {
        private val pageCounter = AtomicInteger(0)

        val pages = LinkedHashMap<Int, List<QnaPaging.Entries.Entry>>()

        var meta: QnaPaging.Meta? = null
        var endReached = false
            private set
        var itemCount = 0
            private set

        /** 페이지 상태를 초기화합니다 */
        fun reset() {
            pageCounter.set(0)
            meta = null
            pages.clear()
            itemCount = 0
            endReached = false
        }

        /** 다음 페이지 번호를 반환합니다 */
        fun nextPageNo(): Int = pageCounter.incrementAndGet()

        fun isInitial(): Boolean = pageCounter.get() == 0

        /**
         * 페이지 응답을 상태 집합에 적용합니다
         * meta != null 이면 마지막 응답으로 간주
         */
        fun applyPage(pageNo: Int, response: QnaPaging.Response) {
            // Drop any earlier copy of this page number first, so itemCount always equals the
            // summed sizes of the stored pages when a page is applied again.
            pages.remove(pageNo)?.let { itemCount -= it.size }

            when {
                // A non-null meta marks the final response: its entries are not stored, and
                // endReached stops further fetches for this tab.
                response.meta != null -> {
                    meta = response.meta
                    endReached = true
                }

                // An empty page also ends paging, and nothing is stored for it.
                response.entries.isEmpty() -> endReached = true

                else -> {
                    pages[pageNo] = response.entries
                    itemCount += response.entries.size
                    endReached = false
                }
            }
        }
    }

    /**
     * The list is built by refreshList from the page states, not from here.
     */
    override suspend fun createList(data: QnaResponse?): List<ListItem<*>> = emptyList()

    override suspend fun onFetchDataSuccess(
        data: QnaRequest,
        response: QnaResponse,
        fetchEvent: MutableLiveData<FetchEvent>,
    ) {
        super.onFetchDataSuccess(data, response, fetchEvent)
        response.pageInfo?.let { pageInfoLive.updateValue(it.markSelected(selectedPosition)) }
        response.qnaList?.items?.let { qnaItemsLive.updateValue(it) }

        // Both tab states are cleared, so pages from an earlier request never mix with the new
        // one.
        allState.reset()
        otherState.reset()
        // This is set before refreshList, because that method reads the tab from this LiveData.
        sectionTypeLive.updateValue(response.sectionType)

        // The full response carries page 1 of both tabs, so both counters reach 1 here and
        // selectSection only redraws afterwards.
        allState.applyPage(allState.nextPageNo(), response.allPage)
        otherState.applyPage(otherState.nextPageNo(), response.otherPage)

        refreshList()
    }

    /** [sectionTypeLive] 와 각 페이지 상태로 메인 리스트를 다시 빌드합니다 */
    private fun refreshList() {
        val response = responseLive.value
        val sectionType = sectionTypeLive.value ?: QnaSectionType.ALL
        val state = stateFor(sectionType)
        listLive.updateValue(
            listBuilder.build(response, sectionType, state.pages, state.meta)
        )
    }

    /**
     * This changes the items in place and returns the same PageInfo. Example: with 4 items, the
     * one whose pos is 3 is marked last.
     */
    private fun PageInfo.markSelected(position: Int): PageInfo = apply {
        val last = items?.lastIndex ?: 0
        items?.forEach {
            it.isSelected = it.pos == position
            it.isLast = it.pos == last
        }
    }

    /**
     * 지정한 [sectionType] 의 다음 페이지를 가져와 상태를 업데이트합니다
     */
    private fun fetchPage(sectionType: QnaSectionType) {
        viewModelScope.launch(DispatcherHolder.defaultDispatcher()) {
            loadingMore = true
            val state = stateFor(sectionType)
            // The page number is issued before the request, so a failed load still uses up its
            // number and isInitial stays false.
            val pageNo = state.nextPageNo()
            val page = runCatching { repository.loadPage(sectionType, currentRequest.query, pageNo) }
                .onFailure { LogUtil.logError(it) }
                .onFailure { loadingMore = false }
                .getOrNull() ?: return@launch
            state.applyPage(pageNo, page)
            refreshList()
            loadingMore = false
        }
    }

    /**
     * Every section other than ALL shares the same state.
     */
    private fun stateFor(sectionType: QnaSectionType): PageState =
        if (sectionType == QnaSectionType.ALL) allState else otherState

    /** 탭을 선택하고, 해당 탭의 페이지 상태에 따라 첫 페이지를 불러오거나 리스트를 다시 그립니다 */
    fun selectSection(qnaSectionType: QnaSectionType) {
        // This assignment is synchronous, so the refreshList below already sees the new tab.
        sectionTypeLive.value = qnaSectionType
        // 아직 한 페이지도 요청하지 않았으면 (= pageCounter==0) 첫 페이지를 트리거
        if (stateFor(qnaSectionType).isInitial()) fetchPage(qnaSectionType) else refreshList()
    }

    /**
     * [fetchData] 를 진행합니다
     *
     * @param request QnA 요청 정보
     */
    fun fetchRequest(request: QnaRequest) {
        // A repeated or invalid request triggers no fetch.
        if (currentRequest != request && request.isValid()) {
            this.currentRequest = request
            fetchData(request)
        }
    }

    /**
     * 질문 등록 요청합니다
     *
     * @param request 질문 등록 요청 정보
     */
    fun sendRequest(request: QnaSubmitRequest) {
        // Only the latest submission can post to resultLive.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(DispatcherHolder.defaultDispatcher()) {
            try {
                repository.sendQuestion(request)
                resultLive.updateValue(QnaResult(true))
            } catch (err: Exception) {
                if (err is CancellationException) throw err
                resultLive.updateValue(QnaResult(false, err))
            }
        }
    }

    /**
     * 마지막 visible 위치 기반으로 임계치 도달 시 (존재한다면) 다음 페이지를 불러오는
     * [fetchPage]를 호출합니다
     */
    fun onScrolledTo(last: Int) {
        if (loadingMore) return
        val sectionType = sectionTypeLive.value ?: QnaSectionType.ALL
        val state = stateFor(sectionType)
        // Example: with 20 loaded items, a fetch starts once the last visible position passes 16.
        // With 0 items, any position above 0 triggers it until endReached.
        if (last > state.itemCount * 0.8 && !state.endReached) fetchPage(sectionType)
    }

    /** 로딩을 취소하고 결과를 초기화합니다 */
    fun cancelLoading() {
        loadJob?.cancel()
        // Clearing to null keeps a stale result from reaching observers that attach later.
        resultLive.updateValue(null)
    }

    fun selectPosition(pos: Int) {
        selectedPosition = pos
        pageInfoLive.value?.let { pageInfoLive.updateValue(it.markSelected(pos)) }
    }

    /**
     * Selects the goods at [index] of the page info's goods list (the goods dialog's choice); the
     * fragment observes [pageInfoLive] and fetches the selected goods' questions.
     */
    fun selectGoods(index: Int) {
        val pageInfo = pageInfoLive.value ?: return
        pageInfo.goodsList?.forEachIndexed { i, goods -> goods.selected = i == index }
        pageInfoLive.updateValue(pageInfo)
    }
}

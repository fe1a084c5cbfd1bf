/*
 * Drives an item's paged Q&A list, where each request is a QnaRequest built from item numbers,
 * tab, page and qnaEmptyType. loadPage turns one response's JSON sections into rows. It caches the
 * header, inquiry, tabs, item-list and empty-state sections in fields and keeps the next page's
 * request in pageRequest, which transformItem returns. Tab changes, related-item picks and reloads
 * each build a page-1 request from itemNo, baseItemNo and qnaEmptyType, so those must be set
 * first. Posting a question and loading replies call the repository directly, outside the paging
 * flow.
 */
package com.ebay.kr.vip.presentation.qna.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthSession
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker
import com.ebay.kr.mage.arch.viewmodel.KeyedPagingViewModel as MagePagingViewModel
import com.ebay.kr.vip.presentation.qna.data.QnaSectionType
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import com.ebay.kr.vip.presentation.qna.repository.QnaRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ebay.kr.mage.common.extension.setValueOnMainThread
import coroutine.config.AppCoroutines
import app.arch.event.OneShotEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.result.ResultAction as EventResultAction
import paging.PageOptions
import qna.binding.QnaItemBinder
import app.qna.data.AddQnaRequest
import app.qna.data.QnaDetails
import app.qna.data.QnaEmpty
import app.qna.data.QnaHeader
import app.qna.data.QnaInquiry
import app.qna.data.QnaItemList
import app.qna.data.QnaItemViewData
import app.qna.data.QnaRelatedItemViewData
import app.qna.data.QnaReply
import app.qna.data.QnaRequest
import app.qna.data.QnaResponse
import app.qna.data.QnaTabs
import app.qna.data.QnaTopInfoViewData

class QnaViewModel(
    private val repository: QnaRepository
) : MagePagingViewModel<QnaRequest, QnaResponse, Any>(repository, PageOptions.of(1), 12) {

    /**
     * Request for the page after the last one parsed. loadPage resets it to null and sets it again
     * only when detail items arrived, so null means there is no further page.
     */
    var pageRequest: QnaRequest? = null
    /**
     * This field, tabs, emptyState and itemListSection are overwritten only by a response that has
     * the matching section, so otherwise they keep the last value received.
     */
    var inquiry: QnaInquiry? = null
    var qnaEmptyType: String? = null
    var tabs: QnaTabs? = null
    var emptyState: QnaEmpty? = null
    var relatedItems: ArrayList<QnaRelatedItemViewData>? = null
    var itemListSection: QnaItemList? = null
    /**
     * Both start empty and go unchanged into every request built here; selectRelatedItem is the
     * only shown code that changes itemNo.
     */
    var itemNo = ""
    var baseItemNo = ""
    
    val selectedTab = MutableLiveData(QnaTabType.ALL)

    /** The selected tab ([selectedTab]) as the top-info row observes it. */
    val topInfo: MutableLiveData<QnaTabType>
        get() = selectedTab
    
    val listState = MutableLiveData<Any>()
    
    val headerLiveData = MutableLiveData<QnaHeader>()
    
    val userStateLiveData = MutableLiveData<OneShotEvent<EventResultAction>>()

    /** Events for the question input sheet; the sheet closes on any one delivered to it. */
    val eventLiveData = MutableLiveData<OneShotEvent<Any>>()
    
    /**
     * Read once from the login state event's session when the view model is created; null when
     * there is no event or no session, and not updated after a later login change.
     */
    @JvmField var memberId: Int? = null

    init {
        val oneShotEvent = AuthManager.loginStateLiveData.value as OneShotEvent<*>?
        val authSession = oneShotEvent?.value as AuthSession?
        memberId = authSession?.generation
    }

    fun addQna(addQnaRequest: AddQnaRequest, widgetLambda: (QnaResponse?) -> Any?) {
        viewModelScope.launch {
            val response = repository.addQna(addQnaRequest)
            // getOrNull hands the callback null when the call failed. Launched in viewModelScope,
            // so it is cancelled with the view model.
            widgetLambda.invoke(response.getOrNull())
        }
    }

    /**
     * Loads the answer of question [qnaId] and hands it to [onLoaded] on the main thread.
     */
    fun loadReply(qnaId: String, onLoaded: (QnaReply) -> Unit) {
        viewModelScope.launch {
            onLoaded(repository.fetchReply(qnaId))
        }
    }

    fun fetchReply(pageNo: Int, binder: QnaItemBinder) {
        // Runs in its own scope built from AppCoroutines.config rather than viewModelScope, so
        // clearing the view model does not cancel it.
        CoroutineScope(AppCoroutines.config).launch {
            val reply = repository.fetchReply(pageNo)
            binder.bind(reply)
        }
    }

    /**
     * The empty-state kind every request of this list carries ([qnaEmptyType]; QnaRequest's third
     * argument for a first page).
     */
    val sortType: String?
        get() = qnaEmptyType

    /** Asks for [request]'s page; [forcefully] reloads even when the same request is pending. */
    fun load(request: QnaRequest, forcefully: Boolean, invoker: ActionInvoker?) = fetchData(request, forcefully, invoker)

    /**
     * A related item was picked from the related item list: it alone is marked selected, and its
     * questions load from page 1 under the current tab.
     */
    fun selectRelatedItem(item: QnaRelatedItemViewData) {
        // Selection goes by index, so exactly the items sharing the picked index end up selected:
        // picking index 2 of items 0, 1, 2 yields false, false, true.
        relatedItems?.forEach { it.selected = it.index == item.index }
        itemNo = item.itemNo
        // itemNo is assigned before this call because selectTab builds its request from it.
        selectTab(selectedTab.value ?: QnaTabType.ALL)
    }

    /** Loads page 1 of the current tab again (the login changed); [forcefully] past a pending request. */
    fun reload(forcefully: Boolean) {
        // Unlike selectTab, this leaves selectedTab as it is and lets the caller force the fetch.
        val request = QnaRequest(
            itemNo = itemNo,
            baseItemNo = baseItemNo,
            pageNo = 1,
            initialFetch = false,
            currentTab = selectedTab.value ?: QnaTabType.ALL,
            qnaEmptyType = qnaEmptyType
        )
        fetchData(request, forcefully, null)
    }

    /** Starts over on [tabType] from page 1 ([selectTab]), as the logged-out page does on the all tab. */
    fun handlePageReset(tabType: QnaTabType) = selectTab(tabType)

    fun selectTab(tabType: QnaTabType) {
        selectedTab.setValueOnMainThread(tabType)
        val request = QnaRequest(
            itemNo = itemNo,
            baseItemNo = baseItemNo,
            pageNo = 1,
            initialFetch = false,
            currentTab = tabType,
            qnaEmptyType = qnaEmptyType
        )
        // Always a non-forced fetch, so a matching pending request is not restarted.
        fetchData(request, false, null)
    }

    override fun loadPage(page: Int, response: Any?, isFirstPage: Boolean): List<Any> {
        val qnaResponse = response as QnaResponse?
        val resultList = ArrayList<Any>()
        
        if (isFirstPage && qnaResponse != null) {
            val resultAction = qnaResponse.resultAction
            if (resultAction != null) {
                // Only a first page can report a user-state action; later pages' resultAction is
                // ignored.
                userStateLiveData.setValueOnMainThread(OneShotEvent(resultAction, null))
            }
        }
        
        if (qnaResponse != null && qnaResponse.sections == null) {
            // A response without sections fails the page with the server's message. A null
            // response does not throw; it yields no detail rows.
            throw FetchException(qnaResponse.message)
        }
        
        pageRequest = null
        val detailItems = ArrayList<Any>()
        
        // Each section carries its payload as raw JSON, parsed by its section type
        qnaResponse?.sections?.forEach { section ->
            val gson = Gson()
            // Sections of unknown types fall through and are ignored.
            when (section.sectionType) {
                QnaSectionType.Header.value -> {
                    val header = gson.fromJson(section.sectionData as JsonElement, QnaHeader::class.java)
                    headerLiveData.setValueOnMainThread(header)
                }
                QnaSectionType.Inquiry.value -> {
                    inquiry = gson.fromJson(section.sectionData as JsonElement, QnaInquiry::class.java)
                }
                QnaSectionType.Tabs.value -> {
                    tabs = gson.fromJson(section.sectionData as JsonElement, QnaTabs::class.java)
                }
                QnaSectionType.ItemList.value -> {
                    itemListSection = gson.fromJson(section.sectionData as JsonElement, QnaItemList::class.java)
                }
                QnaSectionType.QnADetail.value -> {
                    val details = gson.fromJson(section.sectionData as JsonElement, QnaDetails::class.java)
                    val qnaDetail = details.detail
                    val viewDataList = qnaDetail?.let {
                        it.map { item -> QnaItemViewData(item) }
                    } ?: emptyList()
                    
                    detailItems.addAll(viewDataList)
                    
                    if (!detailItems.isNullOrEmpty()) {
                        // The next page continues from the server's page number: currentPageNo 2
                        // gives pageNo 3, always on the all tab.
                        pageRequest = QnaRequest(
                            itemNo = itemNo,
                            baseItemNo = baseItemNo,
                            pageNo = details.currentPageNo + 1,
                            initialFetch = false,
                            currentTab = QnaTabType.ALL,
                            qnaEmptyType = qnaEmptyType
                        )
                    }
                }
                QnaSectionType.MyQnADetail.value -> {
                    val details = gson.fromJson(section.sectionData as JsonElement, QnaDetails::class.java)
                    
                    // Used only while no detail items were collected. A QnADetail section earlier
                    // in the list takes precedence, but QnADetail has no such check, so section
                    // order decides.
                    if (detailItems.isNullOrEmpty()) {
                        val myQnaDetail = details.detail
                        val viewDataList = myQnaDetail?.let {
                            it.map { item ->
                                selectedTab.setValueOnMainThread(QnaTabType.MY)
                                QnaItemViewData(item)
                            }
                        } ?: emptyList()
                        
                        detailItems.addAll(viewDataList)
                        
                        if (!detailItems.isNullOrEmpty()) {
                            pageRequest = QnaRequest(
                                itemNo = itemNo,
                                baseItemNo = baseItemNo,
                                pageNo = details.currentPageNo + 1,
                                initialFetch = false,
                                currentTab = QnaTabType.MY,
                                qnaEmptyType = qnaEmptyType
                            )
                        }
                    }
                }
                QnaSectionType.QnAEmpty.value -> {
                    emptyState = gson.fromJson(section.sectionData as JsonElement, QnaEmpty::class.java)
                }
            }
        }
        
        resultList.addAll(detailItems)
        
        // The first page gets a top-info row at position 0, built from the cached inquiry and the
        // first two tabs (all, then my); getOrNull leaves a tab null when fewer are present.
        if (isFirstPage) {
            val topInfo = QnaTopInfoViewData(
                inquiryData = inquiry,
                allQnaTab = tabs?.tabs?.getOrNull(0),
                myQnaTab = tabs?.tabs?.getOrNull(1)
            )
            resultList.add(0, topInfo)
            
            // With no detail items, the empty-state row follows: an empty first page gives
            // [topInfo, empty], while three items give [topInfo, item, item, item]. emptyState may
            // come from an earlier response that had that section.
            if (detailItems.isNullOrEmpty()) {
                emptyState?.let { resultList.add(it) }
            }
        }
        
        return resultList.toList()
    }

    override fun transformItem(response: Any?): Any? {
        // Ignores its argument and returns whatever pageRequest holds from the most recent
        // loadPage, including null.
        return pageRequest
    }
}

package com.ebay.kr.mage.arch.list

import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.event.PagingEvent
import com.ebay.kr.mage.arch.event.PagingStatus
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import java.util.UUID
import kotlin.math.abs

/**
 * 무한 스크롤(페이징) 헬퍼.
 *
 * - `loadBefore` 크기 이내 목표 도달 시 다음 페이지를 미리 트리거.
 * - 사용자 고속 스크롤 판단 시 prefetch 억제.
 * - 동일 position 재요청 방지(pendingPosition).
 * - 동일 [PagingStatus.FAILED] 반복 시 자동 차단(반복 실패 방지).
 * - loadingLayout 이 null 이면 로딩 상태 footer 자동 추가/제거 비활성.
 *
 * @param viewModel 페이징 트리거를 보내는 뷰모델.
 * @param pagingEvent 뷰모델이 보내는 페이징 이벤트 LiveData 참조.
 * @param loadBefore 목표 도달 시 다음 페이지 prefetch 트리거 임계값.
 * @param loadingPositionFromEnd 로딩 아이템을 끝에서 몇 번째 위치에 둘지.
 * @param loadingLayout 로딩 아이템 레이아웃 리소스. null 이면 로딩 footer 비활성.
 * @param isActive 페이징 활성 여부를 반환하는 함수.
 * @param isAppendPaging 기본 로드 함수에서 append 방식으로 페이지를 요청할지 여부.
 * @param loadNextPageFunc 다음 page 번호를 받아 로드하는 함수.
 */
public class PagingHelper(
    private val viewModel: MageViewModel,
    private val pagingEvent: MutableLiveData<PagingEvent>,
    private val loadBefore: Int = 3,
    @IntRange(from = 0) public val loadingPositionFromEnd: Int = 0,
    @LayoutRes public val loadingLayout: Int? = null,
    public val isActive: () -> Boolean = { true },
    private val isAppendPaging: Boolean = false,
    private val loadNextPageFunc: (Int) -> Unit = { page ->
        if (isAppendPaging) {
            viewModel.loadAppendPage(page, isAppendPaging)
        } else {
            viewModel.loadPage(page)
        }
    },
) : EventAware {
    private var pagingStatus: PagingStatus? = null

    /** 소속 어댑터 참조. 로딩 footer 추가/제거에 사용. */
    private var adapter: MageAdapter? = null

    /** FAILED 연속 횟수(반복 실패 차단). */
    private var failedCount: Int = 0

    /** 현재까지 로드된 page 번호. 다음 요청은 page + 1 로 보낸다. */
    private var page = 1

    /** 직전 요청한 아이템 position (요청 중복 방지). */
    private var pendingPosition = -1

    /** 마지막으로 바인딩된 position (고속 스크롤 판단용). */
    private var lastScrollPosition = -1

    private val statusObserver = ObserverWrapper<PagingStatus>(this) { status, _ ->
        pagingStatus = status
        when (status) {
            PagingStatus.SUCCESS -> {
                pendingPosition = -1
                page++
                failedCount = 0
                removeLoadingItem()
            }
            PagingStatus.ALL_LOADED -> {
                pendingPosition = -1
                failedCount = 0
                removeLoadingItem()
            }
            PagingStatus.RESET -> {
                pendingPosition = -1
                page = 1
                failedCount = 0
                removeLoadingItem()
                // This is cleared after the resets, so isLoadBlocked sees no status. With
                // failedCount 0, loading is allowed again.
                pagingStatus = null
            }
            PagingStatus.LOADING -> showLoadingItem()
            PagingStatus.FAILED -> {
                // 실패 횟수를 세고, 2회 이상 연속 실패하면 새 요청을 차단한다.
                if (!isRepeatedFailure()) failedCount++
                removeLoadingItem()
            }
            else -> Unit
        }
    }

    private fun showLoadingItem() {
        // Without loadingLayout the adapter footer is never touched.
        if (loadingLayout == null) return
        adapter?.enableFooter()
    }

    private fun removeLoadingItem() {
        if (loadingLayout == null) return
        adapter?.submitOriginalList()
    }

    /** FAILED 가 둘 이상 연속됐는지. */
    private fun isRepeatedFailure(): Boolean = failedCount > 1

    /** prefetch 발화 조건: 목표 도달 + 중복 요청 아님. */
    private fun isPrefetchPosition(itemPosition: Int, itemCount: Int): Boolean {
        // With itemCount 20 and loadBefore 3, positions 17 to 19 trigger. This only happens while
        // pendingPosition is -1. One request stays outstanding until SUCCESS, ALL_LOADED, RESET or
        // clearPendingPosition resets it.
        return itemPosition >= itemCount - loadBefore && pendingPosition == -1
    }

    /** 로드 차단 조건: ALL_LOADED | LOADING | 반복 FAILED. */
    private fun isLoadBlocked(): Boolean = when (pagingStatus) {
        // LOADING blocks new requests until the next status arrives.
        PagingStatus.ALL_LOADED, PagingStatus.LOADING -> true
        else -> isRepeatedFailure()
    }

    /** 다음 페이지 로드 트리거(loadNextPageFunc 위임). */
    private fun loadNextPage() {
        // page starts at 1 and only advances on SUCCESS. The first request asks for page 2, and a
        // failed page is requested again.
        loadNextPageFunc(page + 1)
    }

    override val uniqueId: String = UUID.randomUUID().toString()

    public fun attachAdapter(adapter: MageAdapter) {
        this.adapter = adapter
        // observeForever has no lifecycle owner, so the observer stays registered until
        // detachAdapter removes it.
        pagingEvent.observeForever(statusObserver)
    }

    public fun detachAdapter() {
        adapter = null
        pagingEvent.removeObserver(statusObserver)
    }

    /**
     * 아이템 바인딩마다 호출. 직전에 바인딩된 position 과의 거리가 멀면
     * 사용자가 빠르게 스크롤한 것으로 보고 prefetch 하지 않는다.
     *
     * @param item 바인딩 중인 아이템. ButtonColors(로딩 footer) 이면 무시한다.
     * @param itemPosition 바인딩 position.
     * @param itemCount 어댑터 아이템 개수.
     */
    public fun onItemBound(
        item: Any?,
        itemPosition: Int,
        itemCount: Int,
    ) {
        // 이동 거리가 임계치를 넘으면 고속 스크롤로 보고 무시.
        val dx = abs(itemPosition - lastScrollPosition)
        // This is updated before the early returns, so skipped bindings still become the baseline.
        // From -1, binding position 0 gives dx 1. A jump from 5 to 16 gives dx 11 and is skipped.
        lastScrollPosition = itemPosition

        if (itemCount <= 0) return
        if (dx > FastScrollThreshold) return
        if (isLoadBlocked()) return
        // Binding the loading footer never triggers a request by itself.
        if (item is ButtonColors) return

        if (isPrefetchPosition(itemPosition, itemCount)) {
            pendingPosition = itemPosition
            loadNextPage()
        }
    }

    /** pendingPosition 을 초기화해 재요청을 허용한다. */
    public fun clearPendingPosition() {
        pendingPosition = -1
    }

    private companion object {
        /** 고속 스크롤 판단 임계: 직전 바인딩 position 과의 거리가 이 값을 초과하면 건너뜀. */
        const val FastScrollThreshold = 10
    }
}

/*
 * Abstract base for search-result screens that runs a caller-supplied suspend request and routes
 * its result to subclass success or error hooks. It wires the result list so that scrolling
 * triggers the next page, toggles the go-to-top button and slides the sticky header between its
 * margin bounds. The isAdult and isLogin snapshots are compared in onResume, and a change reloads
 * the list with the current params. The filter drawer is filled from lastSearchResult, both when
 * it opens and when it is refreshed while open.
 */
package com.ebay.kr.ralmelix.welmetec

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.v_2
import com.ebay.kr.gmarket.welmetec.WelmeTecBaseActivity
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.mage.arch.event.c
import com.ebay.kr.mage.arch.list.d_2
import com.ebay.kr.mage.common.extension.g
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min

abstract class NewWelmeTecBaseActivity : WelmeTecBaseActivity() {
    /**
     * isDawnDeliveryFirstTime returns true only while this flag is still false.
     */
    var isWelmeTecDawnAvailable = false

    /**
     * Snapshot taken at construction; onResume compares it with a fresh read and reloads when it
     * differs.
     */
    private var isAdult = v_2.a_6.m()
    private var isLogin = v_2.a_6.u()

    abstract fun apiOnSuccess(
        result: WelmeTecSearchResultInterface,
        positionOfRequestApi: Int
    )

    abstract fun apiOnError()

    abstract fun createListAdapter(): d_2

    abstract fun searchResultMore(position: Int)

    /**
     * positionOfRequestApi is passed unchanged to apiOnSuccess, so the subclass knows which
     * request produced the result.
     */
    protected suspend fun handleSmileDelivertPelvaTorApis(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        positionOfRequestApi: Int,
        isWithMask: Boolean,
        requestApi: suspend (WelmeTecSearchParams) -> NewWelmeTecSearchResult?
    ) {
        try {
            // Loading preparation runs even when the params are null; in that case no request is
            // made and neither hook is called.
            preProcessForLoading(welmeTecSearchParams?.getJSON(isBigSmile), resetFilterData, isWithMask)
            if (welmeTecSearchParams != null) {
                val resultData = requestApi(welmeTecSearchParams)
                    ?: throw Exception("resultData is null")
                apiOnSuccess(resultData, positionOfRequestApi)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported through
            // apiOnError by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            apiOnError()
            e.printStackTrace()
        }
    }

    protected override fun initItemList() {
        itemListView = findViewById(R.id.viewSearchResultList)
        welmeTecSearchResultListAdapter = createListAdapter()
        // Each adapter update notification removes the skeleton mask and stops it from
        // intercepting clicks.
        welmeTecSearchResultListAdapter.isListUpdateNotified.observe(
            this,
            c(this) { _, _ ->
                hideSkeletonMask()
                skeletonMaskLayout.isClickable = false
            }
        )
        itemListView.adapter = welmeTecSearchResultListAdapter
        itemListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val listItemCount = welmeTecSearchResultListAdapter.itemCount
                // Falls back to -1 when there is no LinearLayoutManager, which makes the remaining
                // count itemCount + 1.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                        ?: -1
                // 남은 아이템이 15개 이하이면 다음 페이지 로드
                if ((listItemCount - firstVisibleItemPosition).toDouble() <= 15 && isAvailableNextLoading) {
                    // This runs on every scroll callback while the condition holds, so
                    // isAvailableNextLoading is the only guard here against repeat calls. For
                    // example, 40 items with first visible 26 leaves 14, which is at most 15, so
                    // the next page is requested.
                    searchResultMore(-1)
                }

                // The button appears once the first visible index is 4 or more.
                if (firstVisibleItemPosition > 3) {
                    goToTopButton.visibility = View.VISIBLE
                } else {
                    goToTopButton.visibility = View.INVISIBLE
                }

                setMarginMovingLayout(dy, firstVisibleItemPosition)
            }
        })

        itemListView.addItemDecoration(com.ebay.kr.ralmelix.common.v_2())
    }

    override fun initMarginStickyHeaderView() {
        layoutStickyHeaderView?.let {
            // Assumes the header sits in a RelativeLayout; the cast throws otherwise.
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            // The header starts at its lowest position, the maximum top margin.
            layoutParams.topMargin = maxTopMarginOfStickyHeader
            it.layoutParams = layoutParams
        }
    }

    protected fun isDawnDeliveryFirstTime(dawnDeliveryFilterAvailable: Boolean): Boolean {
        return dawnDeliveryFilterAvailable && !isWelmeTecDawnAvailable
    }

    override fun onCloseAndRefreshScheme() {
        super.onCloseAndRefreshScheme()
        // Reloads with the current search params after the scheme screen closes.
        loadingItemProcTemp(welmeTecSearchParams, false)
    }

    override fun onResume() {
        super.onResume()
        // 본인인증 or 로그인 상태 여부에 따라 아이템 리스트 업데이트
        if (isAdult != (v_2.a_6.m()) || isLogin != (v_2.a_6.u())) {
            isAdult = (v_2.a_6.m())
            isLogin = (v_2.a_6.u())
            loadingItemProcTemp(welmeTecSearchParams, false)
        }
    }

    override fun setFilterData() {
        // Only refreshes an already open drawer; showFilterView fills and opens a closed one.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            return
        }
        filterView.v(
            lastSearchResult.getFilterSet(),
            isFreeDelivery,
            false,
            h1.a_2(
                welmeTecSearchParams.minPrice.g(),
                welmeTecSearchParams.maxPrice.g()
            )
        )
    }

    open fun setMarginMovingLayout(moveDistance: Int, firstVisibleItem: Int) {
        layoutStickyHeaderView?.run {
            // A hidden header keeps its margin untouched.
            if (visibility == View.VISIBLE) {
                val headerParams = layoutParams as RelativeLayout.LayoutParams
                // Scrolling down, with a positive dy, lifts the header. For example, margin 100,
                // dy 30, max 120 and min 20 give 70, while dy -50 gives 150, which is clamped to
                // 120.
                headerParams.topMargin = max(
                    min(headerParams.topMargin - moveDistance, maxTopMarginOfStickyHeader),
                    minTopMarginOfStickyHeader
                )
                layoutParams = headerParams
            }
        }
    }

    protected open fun showFilterView(view: View) {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            return
        }

        filterView.v(
            lastSearchResult.getFilterSet(),
            isFreeDelivery,
            false,
            h1.a_2(
                welmeTecSearchParams.minPrice.g(),
                welmeTecSearchParams.maxPrice.g()
            )
        )
        drawerLayout.openDrawer(Gravity.RIGHT)

        val scheme =
            when (pageType) {
                PageType.SRP -> "200006395"
                PageType.LP -> "200006363"
                else -> ""
            }

        MontelenaTracker(view).apply {
            // The scheme is set only when it is non-empty, but q() is called on the tracker either
            // way.
            if (scheme.isNotEmpty()) x { scheme }
        }.q()
    }

    companion object {
        const val REQUEST_CODE_DONE_THEN_REFRESH = 10001
    }
}

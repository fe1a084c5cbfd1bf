/*
 * Abstract base activity for search result screens that holds the current search parameters and
 * the last result, and leaves page type, skeleton display, filtering and the actual request to
 * subclasses. onCreate builds welmeTecSearchParams, and initView must then run before any load,
 * failure or click, because it sets most of the lateinit views. A subclass calls
 * preProcessForLoading before a request and then loadCompleteProc or loadFailProc with the
 * outcome. loadCompleteProc stores the result and advances pageNo, which isAvailableNextLoading
 * uses to decide on paging. Login-state events redraw the list adapter, and a drawer listener
 * reacts to closing slides.
 */
package com.ebay.kr.welmetec.search.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.j0_2
import com.ebay.kr.gmarket.databinding.LoadingFailureLayoutBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.mage.arch.event.g_2
import com.ebay.kr.mage.arch.list.a_2
import com.ebay.kr.mage.arch.list.d
import com.ebay.kr.mage.common.extension.b0_2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.search.widget.c_2
import java.util.ArrayList

abstract class WelmeTecPelvaTorCommonActivity : GMKTBaseActivity(), View.OnClickListener {

    /**
     * Computed once, on first access, by the subclass's setPageType; onCreate is the first place
     * that reads it.
     */
    protected val pageType: PageType by lazy {
        setPageType()
    }
    private lateinit var loadingFailureLayoutBinding: LoadingFailureLayoutBinding

    protected lateinit var skeletonMaskLayout: View
    protected lateinit var goToTopButton: Button
    protected lateinit var drawerLayout: DrawerLayout
    protected lateinit var itemListView: RecyclerView
    protected lateinit var filterView: c_2
    /**
     * Passed to the filter view only inside createFilterView, so a value assigned after initView
     * never reaches it.
     */
    protected var onFilterListener: d3.c_2? = null

    /**
     * Built in onCreate from the page type and launching intent; its pageNo is rewritten after
     * each successful load and set back to 1 by the network-error retry.
     */
    lateinit var welmeTecSearchParams: WelmeTecSearchParams
        protected set
    /**
     * Starts as an empty result so paging checks and click tracking have an object before the
     * first load; each call to loadCompleteProc replaces it.
     */
    var lastSearchResult: WelmeTecSearchResultInterface =
        NewWelmeTecSearchResult()
        protected set
    /**
     * JSON body of the latest request, recorded by preProcessForLoading and compared by
     * isAvailableNextLoading so the same body is not requested again.
     */
    private var lastSearchBody: String? = null
    protected lateinit var welmeTecSearchResultListAdapter: d

    /**
     * Needs drawerLayout to be set first, which initView does before calling this.
     */
    private fun createFilterView() {
        filterView = c_2(this, drawerLayout)
        filterView.m(this, pageType)
        filterView.setOnFilterListener(onFilterListener)
    }

    /**
     * Replaces the failure text, image and button listener on every call: a network error offers a
     * retry of the current parameters with filter data reset, any other error opens
     * sydaRenRalmelixActivity.
     */
    private fun setFailureInfo(networkError: Boolean) {
        loadingFailureLayoutBinding.failureText.apply {
            if (networkError) {
                setText(R.string.smile_delivery_load_failure_network_error)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.error_img_network, 0, 0)
            } else {
                setText(R.string.smile_delivery_load_failure_unknown_error)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.error_img_server, 0, 0)
            }
        }

        loadingFailureLayoutBinding.failureButton.apply {
            if (networkError) {
                setText(R.string.try_again)
                setOnClickListener {
                    // Without this reset the retry would ask for the page after the last success,
                    // since loadCompleteProc leaves pageNo one ahead.
                    welmeTecSearchParams.pageNo = 1
                    loadingItemProcTemp(welmeTecSearchParams, true)
                }
            } else {
                setText(R.string.go_to_home)
                setOnClickListener {
                    sydaRenRalmelixActivity.open(this@WelmeTecPelvaTorCommonActivity)
                }
            }
        }
    }

    /**
     * 새벽배송 클릭
     */
    protected fun clickDawnDeliveryPds(v: View?) {
        // Tracking is sent only when the filter set has tracking data and b0_2.i accepts
        // dawnDelivery.a(); otherwise the click sends nothing.
        lastSearchResult.filterSet?.let {
            if (it.tracking == null || !b0_2.i(it.tracking.dawnDelivery.a())) {
                return@let
            }

            MontelenaTracker(v).apply {
                y {
                    it.tracking.dawnDelivery
                }
                q()
            }
        }
    }

    /**
     * 무료배송 클릭
     */
    protected fun clickFreeDeliveryPds(v: View?) {
        // Same gate as the dawn-delivery click, applied to the free-delivery tracking entry.
        lastSearchResult.filterSet?.let {
            if (it.tracking == null || !b0_2.i(it.tracking.freeDelivery.a())) {
                return@let
            }

            MontelenaTracker(v).apply {
                y {
                    it.tracking.freeDelivery
                }
                q()
            }
        }
    }

    /**
     * itemListView and welmeTecSearchResultListAdapter are not set here and stay the subclass's
     * job. The drawer is locked closed, so a swipe cannot open it.
     */
    fun initView(
        skeletonLayout: View,
        goTopButton: Button,
        drawerLayout: DrawerLayout,
        binding: LoadingFailureLayoutBinding
    ) {
        skeletonMaskLayout = skeletonLayout
        loadingFailureLayoutBinding = binding
        goToTopButton = goTopButton.apply {
            setOnClickListener(this@WelmeTecPelvaTorCommonActivity)
        }

        this.drawerLayout = drawerLayout.apply {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        createFilterView()
        setDrawerListener()
    }

    protected fun isAvailableNextLoading(): Boolean {
        // Example: hasNext true with pageNo 2 allows loading when no body was recorded or the
        // prepared JSON differs from it; a result with pageNo 1 always returns false here.
        return lastSearchResult.hasNext && lastSearchResult.pageNo > 1 && (lastSearchBody == null || lastSearchBody != welmeTecSearchParams.getJSON(isBigSmile()))
    }

    protected fun loadCompleteProc(
        searchResult: WelmeTecSearchResultInterface,
        dataList: ArrayList<a_2<*>>
    ): Boolean {
        // For pages after the first, the header-level fields are taken from the previous result,
        // overwriting whatever the new page carried, so they stay stable while paging.
        if (searchResult.pageNo > 1) {
            lastSearchResult.let {
                searchResult.sorts = it.sorts
                searchResult.categoryBarInfo = it.categoryBarInfo
                searchResult.welmeTecNudge = it.welmeTecNudge
                searchResult.addressDisplay = it.addressDisplay
                searchResult.filterSet = it.filterSet
            }
        }

        lastSearchResult = searchResult
        // Prepares the next request: a result for page 3 sets pageNo to 4.
        welmeTecSearchParams.pageNo = lastSearchResult.pageNo + 1

        // A null or empty count is shown as a non-network failure and false tells the caller not
        // to use the data; lastSearchResult and pageNo have already been updated at this point.
        if (lastSearchResult.totalResultCount.isNullOrEmpty()) {
            setFailureInfo(false)
            loadingFailureLayoutBinding.root.visibility = View.VISIBLE
            return false
        }

        lastSearchResult.setNeedItemInfo(welmeTecSearchParams.keyword)
        // The app header is updated only when the result has a header image URL; a missing landing
        // URL is passed on as null.
        lastSearchResult.headerInfoInterface?.headerImageUrl?.let { headerImageUrl ->
            getAppHeader()?.e(
                headerImageUrl,
                lastSearchResult.headerInfoInterface?.landingUrl,
                getString(R.string.accessibility_smile_delivery)
            )
        }

        setFilterStatus(lastSearchResult.isFilterOn, dataList)

        // A count of exactly "0" still counts as success, but lets the subclass add its no-result
        // content to dataList.
        if (lastSearchResult.totalResultCount == "0") {
            setTextForNoSearchResult(dataList)
        }
        setFilterData()
        return true
    }

    /**
     * Empty by default; subclasses may add rows to dataList for an empty search.
     */
    protected open fun setTextForNoSearchResult(dataList: ArrayList<a_2<*>>) {

    }

    /**
     * Every failure reaching this method is shown as a network error with a retry button, and the
     * skeleton is hidden before the failure layout appears.
     */
    protected fun loadFailProc() {
        setFailureInfo(true)
        hideSkeletonMask()
        loadingFailureLayoutBinding.root.visibility = View.VISIBLE
    }

    protected abstract fun isBigSmile(): Boolean

    protected abstract fun initMarginStickyHeaderView()

    protected abstract fun hideSkeletonMask()

    protected abstract fun showSkeletonMask()

    protected abstract fun setPageType(): PageType

    protected abstract fun setFilterData()

    protected abstract fun searchByFilterReset()

    protected abstract fun searchByCategory()

    protected abstract fun loadingItemProcTemp(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        position: Int,
        isWithMask: Boolean
    )

    protected abstract fun loadingItemProcTemp(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean
    )

    protected open fun setFilterStatus(applyFilter: Boolean, dataList: ArrayList<a_2<*>>) {}

    /**
     * Making the skeleton mask clickable lets it consume touches, so taps do not reach views
     * beneath it while it is shown.
     */
    protected fun loadingItemProcUsingDisableTouchDialog(resetFilterData: Boolean) {
        skeletonMaskLayout.isClickable = true
        loadingItemProcTemp(welmeTecSearchParams, resetFilterData)
    }

    /**
     * Only the go-to-top button is handled: the subclass resets its sticky header margin, the list
     * returns to the first item and the button hides itself.
     */
    override fun onClick(view: View) {
        when (view.id) {
            goToTopButton.id -> {
                initMarginStickyHeaderView()
                itemListView.smoothScrollBy(0, 0)
                itemListView.scrollToPosition(0)
                view.visibility = View.INVISIBLE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageType is resolved here for the first time, through the subclass's setPageType.
        welmeTecSearchParams = WelmeTecSearchParams(pageType, this, intent)

        // 로그인 상태가 바뀌면 목록을 다시 그린다
        g_2.a_2(q0.a_2.b()).c(
            this,
            com.ebay.kr.mage.arch.event.c_2(this) { _: q0.a_2.a_3?, _: String? ->
                welmeTecSearchResultListAdapter.notifyDataSetChanged()
            },
            arrayOf(
                q0.a_2.a_3.GM_AUTOLOGIN_SUCCESS,
                q0.a_2.a_3.GM_LOGIN_SUCCESS,
                q0.a_2.a_3.GM_LOGOUT_SUCCESS
            )
        )
    }

    override fun onResume() {
        super.onResume()

        com.ebay.kr.mage.core.tracker.a_2.c().w(pageViewPath, true)
    }

    override fun sendPageView(path: String?, useAutoAppReferer: Boolean) {
        super.sendPageView(path, useAutoAppReferer)
    }

    /**
     * Optionally clears the filter view and shows the skeleton, always hides a previous failure
     * layout, and records the body for the duplicate check in isAvailableNextLoading.
     */
    protected fun preProcessForLoading(
        jsonBody: String?,
        resetFilterData: Boolean,
        isWithMask: Boolean
    ) {
        if (resetFilterData) {
            filterView.p()
        }

        if (isWithMask) {
            showSkeletonMask()
        }
        loadingFailureLayoutBinding.root.visibility = View.GONE
        lastSearchBody = jsonBody
    }

    /**
     * After a sort change the list jumps to the top and reloads with the current filter data kept.
     */
    protected fun onSortSuccess() {
        itemListView.scrollToPosition(0)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    /**
     * The listener keeps the first slide offset of a drag and overwrites the second with each
     * later slide; both reset on open and close, so each gesture starts fresh.
     */
    private fun setDrawerListener() {
        drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                private var firstOffset = -1f
                private var secondOffset = -1f

                override fun onDrawerStateChanged(newState: Int) {}

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    if (firstOffset == -1f) {
                        firstOffset = slideOffset
                    } else {
                        secondOffset = slideOffset
                    }

                    // Example: offsets 1.0 then 0.9 mean the drawer is closing and j0_2.f is
                    // posted; 0.2 then 0.5 post nothing. Every later smaller offset posts again
                    // until the drawer settles.
                    if (firstOffset > -1f && secondOffset > -1f && (firstOffset > secondOffset)) {
                        drawerView.post {
                            j0_2.f(this@WelmeTecPelvaTorCommonActivity)
                        }
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                    firstOffset = -1f
                    secondOffset = -1f
                    // Moves focus back to the btn_filter view once the drawer has closed.
                    this@WelmeTecPelvaTorCommonActivity.findViewById<View>(R.id.btn_filter).sendFocusThisView()
                }

                override fun onDrawerOpened(drawerView: View) {
                    firstOffset = -1f
                    secondOffset = -1f
                }
            }
        )
    }

    companion object {
        val IS_FREE_DELIVERY = "IS_FREE_DELIVERY"
        val MIN_PRICE = "MIN_PRICE"
        val MAX_PRICE = "MAX_PRICE"
        val CATEGORY_CODE = "CATEGORY_CODE"
    }
}

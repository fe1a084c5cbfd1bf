/*
 * Base activity for a searchable item list with a filter drawer; subclasses supply the page type,
 * the actual loading, the skeleton mask and the filter data. onCreate builds welmeTecSearchParams
 * from the intent and refreshes the list on login or logout events. The subclass must then call
 * initView before any loading, because the failure binding, skeleton view and drawer are lateinit
 * fields assigned there. A load calls preProcessForLoading before its request and either
 * loadCompleteProc or loadFailProc afterwards. Between pages, lastSearchResult and lastSearchBody
 * carry state.
 */
package com.ebay.kr.gmarket.welmetec

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.databinding.LoadingFailureLayoutBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.mage.arch.event.f_2
import com.ebay.kr.mage.arch.list.a_2
import com.ebay.kr.mage.arch.list.d_2
import com.ebay.kr.mage.common.extension.A_2
import com.ebay.kr.mage.common.extension.F_2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.e_2
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.search.widget.c
import R0.b_2
import java.util.ArrayList

abstract class WelmeTecPelvaTorCommonActivity : GMKTBaseActivity(), View.OnClickListener {
    protected lateinit var skeletonMaskLayout: View // 로딩 중 보여지는 뷰
    private lateinit var loadingFailureLayoutBinding: LoadingFailureLayoutBinding // 결과 없음/네트워크 오류 바인딩

    protected lateinit var goToTopButton: Button // 최상단으로 스크롤
    protected lateinit var itemListView: RecyclerView

    companion object {
        val CATEGORY_CODE = "CATEGORY_CODE"
        val IS_FREE_DELIVERY = "IS_FREE_DELIVERY"
        val MIN_PRICE = "MIN_PRICE"
        val MAX_PRICE = "MAX_PRICE"
    }

    protected lateinit var drawerLayout: DrawerLayout
    protected lateinit var filterView: c

    // Request Param
    protected lateinit var welmeTecSearchParams: WelmeTecSearchParams
    protected lateinit var welmeTecSearchResultListAdapter: d_2
    /**
     * Starts as an empty result so its getters can be called before the first load;
     * loadCompleteProc replaces it on every successful load.
     */
    protected var lastSearchResult: WelmeTecSearchResultInterface = NewWelmeTecSearchResult()

    /**
     * JSON of the request most recently sent, recorded by preProcessForLoading;
     * isAvailableNextLoading compares it with the current params to avoid requesting the same body
     * twice.
     */
    private var lastSearchBody: String? = null

    // 하위 클래스의 setPageType()으로 한 번만 결정됨
    protected val pageType: PageType by lazy { setPageType() }

    /**
     * createFilterView copies this value into the filter view once, so it must be assigned before
     * initView; later reassignments do not reach the filter view.
     */
    protected var onFilterListener: k1.c? = null

    /**
     * Needs drawerLayout, which is why initView assigns the drawer before calling this.
     */
    private fun createFilterView() {
        filterView = c(this, drawerLayout)
        filterView.m(this, pageType)
        filterView.setOnFilterListener(onFilterListener)
    }

    private fun setDrawerListener() {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            // A value of -1 means "not recorded yet"; both are cleared whenever the drawer
            // finishes opening or closing.
            private var preOffset = -1f
            private var postOffset = -1f

            override fun onDrawerClosed(drawerView: View) {
                preOffset = -1f
                postOffset = -1f
                // 접근성 대응 - 필터 닫을 때 포커스 이동
                findViewById<View>(R.id.ll_btn_filter).sendFocusThisView()
            }

            override fun onDrawerOpened(drawerView: View) {
                preOffset = -1f
                postOffset = -1f
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // preOffset keeps the first offset of a gesture and postOffset the latest one.
                // Closing from open gives 1.0 then 0.9, so pre 1.0 > post 0.9 and the call is
                // posted. Opening gives 0.1 then 0.2, which never triggers it.
                if (preOffset == -1f) {
                    preOffset = slideOffset
                } else {
                    postOffset = slideOffset
                }
                // 드로어가 닫히는 방향으로 움직일 때
                if (preOffset > -1f && postOffset > -1f && preOffset > postOffset) {
                    // Posted to the drawer view's queue so it runs after the current slide
                    // callback; it may be posted on every slide event of a closing gesture.
                    drawerView.post { F_2.d(this@WelmeTecPelvaTorCommonActivity) }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * A network error offers a retry that restarts from page 1 with the filter data reset. A
     * no-result case offers a button that opens sydaRenRalmelixActivity.
     */
    private fun setFailureInfo(isNetworkError: Boolean) {
        if (isNetworkError) {
            loadingFailureLayoutBinding.failureText.apply {
                setText(R.string.welmetec_failure_network_error_messsage)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg_emptyimg_net_error, 0, 0)
            }
            loadingFailureLayoutBinding.failureButton.apply {
                setText(R.string.welmetec_failure_network_error_btn_retry)
                setOnClickListener {
                    // A retry starts over from page 1 and passes true so the filter data is reset
                    // as well.
                    welmeTecSearchParams.setPageNo(1)
                    loadingItemProcTemp(welmeTecSearchParams, true)
                }
            }
        } else {
            loadingFailureLayoutBinding.failureText.apply {
                setText(R.string.welmetec_failure_no_result_message)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg_emptyimg_noresult, 0, 0)
            }
            loadingFailureLayoutBinding.failureButton.apply {
                setText(R.string.welmetec_failure_no_result_btn_show_whole_items)
                setOnClickListener { sydaRenRalmelixActivity.open(this@WelmeTecPelvaTorCommonActivity) }
            }
        }
    }

    /**
     * Sends the dawn-delivery tracking event only when a filter set with tracking exists and A_2.i
     * accepts dawnDelivery.a(); otherwise nothing is sent.
     */
    protected fun clickDawnDeliveryPds(v: View?) {
        lastSearchResult.getFilterSet()?.let { filterSet ->
            if (filterSet.tracking != null && A_2.i(filterSet.tracking.dawnDelivery.a())) {
                MontelenaTracker(v).apply {
                    y(object : e_2 {
                        override fun build(): b_2? {
                            return filterSet.tracking.dawnDelivery
                        }
                    })
                }.q()
            }
        }
    }

    /**
     * Same rule as clickDawnDeliveryPds, but it uses the freeDelivery tracking data.
     */
    protected fun clickFreeDeliveryPds(v: View?) {
        lastSearchResult.getFilterSet()?.let { filterSet ->
            if (filterSet.tracking != null && A_2.i(filterSet.tracking.freeDelivery.a())) {
                MontelenaTracker(v).apply {
                    y(object : e_2 {
                        override fun build(): b_2? {
                            return filterSet.tracking.freeDelivery
                        }
                    })
                }.q()
            }
        }
    }

    /**
     * Locking the drawer closed stops users from opening the filter by swiping, so only code can
     * open it.
     */
    fun initView(skeletonLayout: View, goTopButton: Button, drawerLayout: DrawerLayout, binding: LoadingFailureLayoutBinding) {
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

    /**
     * All three must hold: the server reports more pages, the last loaded page number is above 1,
     * and the current request JSON differs from the last one sent. For example, if page 2 loaded
     * with hasNext and the params JSON still equals lastSearchBody, this returns false.
     */
    protected fun isAvailableNextLoading(): Boolean {
        return lastSearchResult.getHasNext() &&
            lastSearchResult.getPageNo() > 1 &&
            (lastSearchBody == null || lastSearchBody != welmeTecSearchParams.getJSON(isBigSmile()))
    }

    /**
     * Hook with a default no-op; receives whether the server reports filters applied, plus the
     * list being built.
     */
    protected open fun setFilterStatus(
        applyFilter: Boolean,
        dataList: ArrayList<a_2<*>>
    ) {
    }

    protected open fun setTextForNoSearchResult(dataList: ArrayList<a_2<*>>) {}

    /**
     * Returns false when the result has no total count, after showing the no-result failure
     * layout; returns true otherwise.
     */
    protected fun loadCompleteProc(
        searchResult: WelmeTecSearchResultInterface,
        dataList: ArrayList<a_2<*>>
    ): Boolean {
        // These values are read from the previous result, so this block must run before
        // lastSearchResult is replaced below.
        if (searchResult.getPageNo() > 1) { // 두번째 페이지부터는 이전 결과의 정적 데이터를 이어서 사용
            lastSearchResult.apply {
                searchResult.setSorts(getSorts())
                searchResult.setCategoryBarInfo(getCategoryBarInfo())
                searchResult.setWelmeTecNudge(getWelmeTecNudge())
                searchResult.setAddressDisplay(getAddressDisplay())
                searchResult.setFilterSet(lastSearchResult.getFilterSet())
            }
        }

        lastSearchResult = searchResult
        // The params always point at the page after the one just loaded: loading page 3 sets page
        // 4 for the next request.
        welmeTecSearchParams.setPageNo(lastSearchResult.getPageNo() + 1)

        // A null or empty count is treated as "no result". A count of "0" still takes the success
        // path and only triggers setTextForNoSearchResult.
        return if (lastSearchResult.getTotalResultCount().isNullOrEmpty()) { // 결과 카운트가 없을 때
            setFailureInfo(false)
            loadingFailureLayoutBinding.root.visibility = View.VISIBLE
            false
        } else {
            // 검색 키워드 전달
            lastSearchResult.setNeedItemInfo(welmeTecSearchParams.getKeyword())

            // The header is updated only when an image URL is present; when appHeader is null,
            // nothing happens.
            lastSearchResult.getHeaderInfoInterface()?.getHeaderImageUrl()?.let {
                appHeader?.b(
                    it,
                    lastSearchResult.getHeaderInfoInterface()?.getLandingUrl(),
                    getString(R.string.item)
                )
            }

            // 필터 적용 여부 반영
            setFilterStatus(lastSearchResult.getIsFilterOn(), dataList)

            if (lastSearchResult.getTotalResultCount() == "0") { // 검색 결과 카운트가 0일 때
                setTextForNoSearchResult(dataList)
            }

            // Runs on every successful load, after the filter status has been applied to dataList.
            setFilterData()
            true
        }
    }

    protected abstract fun hideSkeletonMask()

    /**
     * Shows the network-error variant, whose button retries from page 1, and hides the mask before
     * revealing the failure layout.
     */
    protected fun loadFailProc() {
        setFailureInfo(true)
        hideSkeletonMask()
        loadingFailureLayoutBinding.root.visibility = View.VISIBLE
    }

    protected abstract fun loadingItemProcTemp(welmeTecSearchParams: WelmeTecSearchParams?, resetFilterData: Boolean)
    protected abstract fun loadingItemProcTemp(welmeTecSearchParams: WelmeTecSearchParams?, resetFilterData: Boolean, position: Int, isWithMask: Boolean)

    /**
     * Does not show the mask itself; it calls the two-argument overload with the current params.
     */
    protected fun loadingItemProcUsingDisableTouchDialog(resetFilterData: Boolean) {
        skeletonMaskLayout.isClickable = true // 로딩 중 해당 화면 터치를 막기 위함
        loadingItemProcTemp(welmeTecSearchParams, resetFilterData)
    }

    protected abstract fun setPageType(): PageType

    protected abstract fun isBigSmile(): Boolean

    override fun onClick(view: View) {
        // Only the go-to-top button is handled; other views registered with this listener are
        // ignored.
        if (view.id == goToTopButton.id) {
            initMarginStickyHeaderView()
            itemListView.apply {
                smoothScrollBy(0, 0)
                scrollToPosition(0)
            }
            // The button is hidden after the jump; showing it again is left to other code.
            view.visibility = View.INVISIBLE
        }
    }

    protected abstract fun initMarginStickyHeaderView()

    /**
     * Login and logout events call notifyDataSetChanged on welmeTecSearchResultListAdapter.
     * Subclasses must assign the adapter before such an event can arrive.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, before the intent-based params and the event subscription are
        // set up.
        super.onCreate(savedInstanceState)

        // 인텐트로부터 검색 파라미터 생성
        welmeTecSearchParams = WelmeTecSearchParams(pageType, this, intent)

        // 로그인, 로그아웃 수신 시 목록 갱신
        f_2.a_2(W.a_2.b.b()).b(this,
            com.ebay.kr.mage.arch.event.c(this) { _, _ ->
                welmeTecSearchResultListAdapter.notifyDataSetChanged()
            },
            arrayOf(
                W.a_2.a_3.GM_AUTOLOGIN_SUCCESS,
                W.a_2.a_3.GM_LOGIN_SUCCESS,
                W.a_2.a_3.GM_LOGOUT_SUCCESS
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports pageViewPath to the tracker on every resume, not only on first creation.
        com.ebay.kr.mage.core.tracker.a_2.e.c().w(pageViewPath, true)
    }

    protected abstract fun setFilterData()

    /**
     * Jumps to the top first, then reloads with the current params while keeping the filter data.
     */
    protected fun onSortSuccess() {
        itemListView.scrollToPosition(0)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    /**
     * Every load path is expected to call this before its request: it optionally resets the filter
     * view, shows the mask, records jsonBody and hides any previous failure layout.
     */
    protected fun preProcessForLoading(jsonBody: String?, resetFilterData: Boolean, isWithMask: Boolean) {
        // 필터 초기화가 필요한 경우
        if (resetFilterData) {
            filterView.p()
        }
        // 스켈레톤 마스크 표시
        if (isWithMask) {
            showSkeletonMask()
        }

        // 현재 검색조건 JSON 문서 저장
        lastSearchBody = jsonBody

        loadingFailureLayoutBinding.root.visibility = View.GONE
    }

    protected abstract fun searchByCategory()
    protected abstract fun searchByFilterReset()

    protected abstract fun showSkeletonMask()

    /**
     * Adds no behaviour; it forwards both arguments to the base implementation unchanged.
     */
    override fun sendPageView(path: String?, useAutoAppReferer: Boolean) {
        super.sendPageView(path, useAutoAppReferer)
    }
}

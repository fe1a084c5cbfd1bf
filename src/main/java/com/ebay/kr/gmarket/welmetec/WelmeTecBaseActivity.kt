/*
 * Base screen for a searchable item list with a right-side filter drawer, a sort popup, a sticky
 * header and a failure layout; subclasses supply the page type, the list adapter and the actual
 * loading calls. Every filter, sort and refresh action first writes the shared
 * welmeTecSearchParams and then asks the subclass to reload through loadingItemProcTemp. A request
 * goes through handleWelmeTecPelvaTorApis, which records the request body, runs the supplied API
 * call and hands the result to apiOnSuccess, or calls apiOnError on failure. loadCompleteProc
 * folds a result into lastSearchResult and advances the page number, and the scroll listener uses
 * that state to decide when to fetch the next page. onCreate builds the params and the list, and a
 * subclass must call initView before any filter, sort or loading path runs, since the views they
 * touch are lateinit.
 */
package com.ebay.kr.gmarket.welmetec

import tracking.TrackingInfo
import action.ActionRegistry
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.AppFeatures
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.ListItemDecoration
import com.ebay.kr.gmarket.databinding.LoadingFailureLayoutBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.toSafeLong
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.core.tracker.PageViewTracker
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.api.response.common.WelmeTecBrandModel
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.ebay.kr.welmetec.search.model.ShipType
import com.ebay.kr.welmetec.search.model.WelmeTecFilterShippingModel
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import com.ebay.kr.welmetec.search.widget.WelmeTecSortView
import com.ebay.kr.welmetec.search.widget.WelmeTecWidget
import event.AppEvent
import app.pricing.model.PriceRange
import listener.OnFilterListener
import listener.OnSortListener
import app.log.ErrorLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min

/**
 * Implements View.OnClickListener for the go-to-top button only, and EventAware so the login and
 * logout observers registered in onCreate are keyed to this activity.
 */
abstract class WelmeTecBaseActivity : GMKTBaseActivity(), View.OnClickListener, EventAware {
    /** The key the login observers' events are handled under: the activity's event key. */
    override val uniqueId: String
        get() = eventHandleKey

    /**
     * Built in onCreate from the page type, the activity and its intent; it is the one mutable
     * search state that filters, sort, retry and paging all change before a reload.
     */
    protected lateinit var welmeTecSearchParams: WelmeTecSearchParams
    protected lateinit var drawerLayout: DrawerLayout
    /**
     * Mirrors the free-shipping flag in welmeTecSearchParams; the filter drawer binds from it, and
     * initShippingFilter, checkFreeDelivery and the shipping filter callback each set both
     * together.
     */
    protected var isFreeDelivery = false
    private var lastSearchBody: String? = null // API 요청 시 JSON Body Data를 저장. 이후 다음 페이지를 요청할 때 이 data와 비교해 같은 요청이 중복 실행되지 않도록 설정

    protected lateinit var itemListView: RecyclerView
    protected lateinit var welmeTecSearchResultListAdapter: MageAdapter

    protected lateinit var skeletonMaskLayout: View
    private var isWelmeTecDawnAvailable: Boolean = false

    private lateinit var loadingFailureLayoutBinding: LoadingFailureLayoutBinding

    protected lateinit var filterView: WelmeTecWidget // 필터뷰

    /**
     * Bounds, in pixels, for the sticky header's top margin; both stay -1 until a subclass sets
     * them, and setMarginMovingLayout clamps the margin between them.
     */
    protected var maxTopMarginOfStickyHeader: Int = -1
    protected var minTopMarginOfStickyHeader: Int = -1
    protected var layoutStickyHeaderView: View? = null

    /**
     * Starts as an empty result and is replaced in loadCompleteProc; it supplies the filter set,
     * sorts and paging state read by the drawer, the sort popup and isAvailableNextLoading.
     */
    protected var lastSearchResult: WelmeTecSearchResultInterface = NewWelmeTecSearchResult()

    /**
     * Lazily calls the abstract setPageType on first read, which happens in onCreate when the
     * search params are built, so a subclass must be able to answer before its own fields are set.
     */
    protected val pageType by lazy { setPageType() }

    protected lateinit var goToTopButton: Button

    /**
     * Needs drawerLayout, so it runs only from initView after that field is assigned.
     */
    private fun createFilterView() {
        filterView = WelmeTecWidget(this, drawerLayout)
        filterView.initialize(this, pageType)
        filterView.setOnFilterListener(onFilterListener)
    }

    /**
     * Rebinds only while the drawer is open, so an open filter shows the new result's filter set
     * and the current price range; a closed drawer is bound later in showFilterView.
     */
    private fun setFilterData() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            filterView.bindFilter(lastSearchResult.getFilterSet(), isFreeDelivery, false, PriceRange(
                welmeTecSearchParams.getMinPrice().toSafeLong(),
                welmeTecSearchParams.getMaxPrice().toSafeLong(),
            ))
        }
    }

    /**
     * Lazy so that mWelmeTecSortView and this listener can refer to each other; a pick stores the
     * sort in the params, closes the popup, reloads from the top and then sends the sort's
     * tracking.
     */
    private val mOnSortListener by lazy {
        object : OnSortListener {
            override fun onSearchItem(sortModel: WelmeTecSortModel) {
                welmeTecSearchParams.setSort(sortModel.getSort())

                if (mSortPopupWindow.isShowing()) {
                    mSortPopupWindow.dismiss()
                }
                onSortSuccess()
                mWelmeTecSortView.sendTracking(sortModel.getTracking())
            }
        }
    }

    protected val mWelmeTecSortView: WelmeTecSortView by lazy {
        WelmeTecSortView(this).apply {
            setOnSortListener(mOnSortListener)
        }
    }

    /**
     * Width is 143 dp converted with the system density, e.g. density 3.0 gives 429 px; the height
     * wraps the sort view.
     */
    protected val mSortPopupWindow: PopupWindow by lazy {
        PopupWindow(
            mWelmeTecSortView,
            (143 * Resources.getSystem().displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { pw ->
            // Set the background of the PopupWindow
            pw.setBackgroundDrawable(BitmapDrawable())
            // Set focusable to true to handle touch events correctly
            pw.isFocusable = true
            pw.isTouchable = true
            // When true, a touch outside of the popup will dismiss the popup.
            pw.isOutsideTouchable = true
        }
    }

    /**
     * Hook with an empty default; loadCompleteProc calls it with the result's filter-on flag and
     * the list data.
     */
    protected open fun setFilterStatus(applyFilter: Boolean, dataList: ArrayList<ListItem<*>>){}

    /**
     * Hook with an empty default; loadCompleteProc calls it only when the total result count is
     * "0".
     */
    protected open fun setTextForNoSearchResult(dataList: ArrayList<ListItem<*>>){}

    /**
     * Each callback changes welmeTecSearchParams and then reloads, either through
     * loadingItemProcUsingDisableTouchDialog without resetting the drawer, or through the
     * subclass's searchByFilterReset and searchByCategory.
     */
    private var onFilterListener: OnFilterListener? = object : OnFilterListener {

        override fun onCloseFilter() {
            drawerLayout.closeDrawer(Gravity.RIGHT)
            // These when expressions have no else branch, so they compile only while PageType has
            // just SRP and LP.
            val tracking = when (pageType) {
                PageType.SRP -> "200006406"
                PageType.LP -> "200006376"
            }
            filterView.sendTracking(TrackingInfo(tracking))
        }

        // Clears brands, both price bounds (to 0.0) and both shipping flags, but keeps the keyword
        // and category, then lets the subclass run its reset search.
        override fun onResetSearch() {
            welmeTecSearchParams.apply {
                setBrandCodes(ArrayList())
                setMaxPrice(0.0)
                setMinPrice(0.0)
                initShippingFilter()
            }

            searchByFilterReset()
            val tracking = when (pageType) {
                PageType.SRP -> "200006400"
                PageType.LP -> "200006368"
            }
            filterView.sendTracking(TrackingInfo(tracking))
        }

        // isAdd is passed through to setBrandCode unchanged; a brand with a null code leaves the
        // params untouched but still triggers a reload and tracking.
        override fun onSearchItemByBrandCode(isAdd: Int, brandModel: WelmeTecBrandModel) {
            brandModel.getCode()?.let { welmeTecSearchParams.setBrandCode(isAdd, it) }
            loadingItemProcUsingDisableTouchDialog(false)
            filterView.sendTracking(brandModel.getTracking())
        }

        // A new category also clears shipping, brands and price bounds, so none of the earlier
        // filter carries over to it.
        override fun onSearchItemByCategoryCode(welmeTecCategoryModel: WelmeTecCategoryModel) {
            welmeTecSearchParams.apply {
                setCategoryCode(this@WelmeTecBaseActivity, welmeTecCategoryModel.getCode())
                initShippingFilter()
                setBrandCodes(ArrayList())
                setMaxPrice(0.0)
                setMinPrice(0.0)
            }

            searchByCategory()
            filterView.sendTracking(welmeTecCategoryModel.getTracking())
        }

        // The keywords are added to the params before the reload; the tracking event, with
        // category code and keywords, is sent only on LP pages.
        override fun onSearchItemByKeyword(keywordList: ArrayList<String>) {
            welmeTecSearchParams.addKeyword(this@WelmeTecBaseActivity, keywordList)
            loadingItemProcUsingDisableTouchDialog(false)

            when (pageType) {
                PageType.LP -> {
                    mapOf(
                        KEY_CATEGORY_CODE to welmeTecSearchParams.getCategoryCode(),
                        KEY_KEYWORD to keywordList
                    ).let {
                        MontelenaTracker(filterView).apply {
                            uniqueName { "200006369" }
                            origin { it }
                        }.send()
                    }
                }
                else -> Unit
            }
        }

        // Note the argument order, max then min; the tracking map for SRP carries the keyword and
        // category code, while for LP it carries only the category code.
        override fun onSearchItemByPriceRange(maxPrice: Long, minPrice: Long) {
            welmeTecSearchParams.apply {
                setMaxPrice(maxPrice)
                setMinPrice(minPrice)
            }
            loadingItemProcUsingDisableTouchDialog(false)

            val tracking = when (pageType) {
                PageType.SRP -> "200006405"
                PageType.LP -> "200006375"
            }

            HashMap<String, Any?>().apply {
                put(KEY_MIN_PRICE, minPrice)
                put(KEY_MAX_PRICE, maxPrice)
                when (pageType) {
                    PageType.SRP -> {
                        put(KEY_KEYWORD, welmeTecSearchParams.getKeyword())
                        put("categoryCode", welmeTecSearchParams.getCategoryCode())
                    }

                    PageType.LP -> {
                        put(KEY_CATEGORY_CODE, welmeTecSearchParams.getCategoryCode())
                    }
                }
            }.let {
                MontelenaTracker(filterView).apply {
                    uniqueName { tracking }
                    origin { it }
                }.send()
            }
        }

        // Only the free-shipping type is acted on; any other shipping type is ignored with no
        // reload and no tracking.
        override fun onSearchItemByShippingType(welmeTecFilterShippingModel: WelmeTecFilterShippingModel) {
            if (welmeTecFilterShippingModel.getShipType() == ShipType.SHIP_TYPE_FREE) {
                isFreeDelivery = welmeTecFilterShippingModel.isSelected()
                welmeTecSearchParams.setFreeShipping(welmeTecFilterShippingModel.isSelected())

                loadingItemProcUsingDisableTouchDialog(false)

                filterView.sendTracking(lastSearchResult.getFilterSet()?.getTracking()?.getFreeDeliveryDetailFilter())
            }
        }

        // The filter widget drives the skeleton mask's visibility directly.
        override fun onSetVisibilityLoadingProgressBar(visibility: Int) {
            skeletonMaskLayout.visibility = visibility
        }
    }

    private fun sendShowSortSelectionViewEvent() {
        val tempEventCode = when (pageType) {
            PageType.SRP -> "200000995"
            PageType.LP -> "200000996"
        }

        sendClickEvent(tempEventCode, "utility", "")
    }

    /**
     * Stores the body about to be sent so isAvailableNextLoading can refuse to request the same
     * body again, and hides the failure layout so a retry starts with it gone.
     */
    private fun preProcessForLoading(jsonBody: String?, resetFilterData: Boolean, isWithMask: Boolean) {
        if (resetFilterData) {
            filterView.resetFilter()
        }
        if (isWithMask) {
            showSkeletonMask()
        }
        loadingFailureLayoutBinding.root.visibility = View.GONE

        lastSearchBody = jsonBody
    }

    protected fun sendMoreEvent(type: PageType) {
        val tempEventCode = when (type) {
            PageType.SRP -> "200006414"
            PageType.LP -> "200006386"
        }
        sendClickEvent(tempEventCode, "utility", "")
    }

    /**
     * Clears both the free and the dawn shipping flags and keeps isFreeDelivery in step with the
     * params.
     */
    protected fun initShippingFilter() {
        welmeTecSearchParams.run {
            setFreeShipping(false)
            setDawnShipping(false)
        }
        isFreeDelivery = false
    }

    /**
     * Must be called by the subclass before any filter, sort or loading call, since it assigns the
     * lateinit views; locking the drawer closed keeps it from opening by swipe, so it opens only
     * through openDrawer in showFilterView.
     */
    fun initView(skeletonLayout: View, goTopButton: Button, drawerLayout: DrawerLayout, binding: LoadingFailureLayoutBinding) {
        skeletonMaskLayout = skeletonLayout
        loadingFailureLayoutBinding = binding
        goToTopButton = goTopButton
        this.goToTopButton.setOnClickListener(this)
        this.drawerLayout = drawerLayout
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The filter widget is created before the drawer listener is added, and both need
        // drawerLayout assigned just above.
        createFilterView()
        setDrawerListener()
    }

    /**
     * The first slide offset after a reset goes into preOffset and every later one into
     * postOffset; a later offset below the first means the drawer is closing, e.g. 1.0 then 0.8,
     * and the keyboard is hidden on a posted call.
     */
    private fun setDrawerListener() {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            private var preOffset = -1f
            private var postOffset = -1f

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (preOffset == -1f) {
                    preOffset = slideOffset
                } else {
                    postOffset = slideOffset
                }

                if (preOffset > -1f && postOffset > -1f && preOffset > postOffset) { // 닫힐 때.
                    drawerView.post {
                        hideKeyboard(this@WelmeTecBaseActivity)
                    }
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                // Resetting both offsets on open and close makes the next slide start a fresh
                // direction check.
                preOffset = -1f
                postOffset = -1f
            }

            override fun onDrawerClosed(drawerView: View) {
                preOffset = -1f
                postOffset = -1f
                // After the drawer closes, focus is sent to the total products view.
                findViewById<View>(R.id.totalProductsView).sendFocusThisView()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * A network error offers a retry that reloads from page 1 with the current filters; a data
     * error's button starts sydaRenRalmelixActivity instead.
     */
    private fun setFailureInfo(isNetworkError: Boolean) {
        // 이미지, 텍스트 세팅
        loadingFailureLayoutBinding.failureText.apply {
            if (isNetworkError) {
                setText(R.string.common_loading_network_error)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_error_network, 0, 0)
            } else {
                setText(R.string.common_loading_data_error)
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_error_data, 0, 0)
            }
        }

        // 버튼 관련 처리
        loadingFailureLayoutBinding.failureButton.apply {
            if (isNetworkError) {
                setText(R.string.common_loading_button_network_error)
                setOnClickListener {
                    // The page number goes back to 1 because loadCompleteProc already moved it
                    // past the last loaded page.
                    welmeTecSearchParams.setPageNo(1)

                    loadingItemProcTemp(welmeTecSearchParams, true)
                }
            } else {
                setText(R.string.common_loading_button_data_error)
                setOnClickListener { sydaRenRalmelixActivity.start(this@WelmeTecBaseActivity) }
            }
        }
    }

    abstract fun apiOnSuccess(result: WelmeTecSearchResultInterface, positionOfRequestApi: Int)
    abstract fun apiOnError()

    /**
     * A null params still runs preProcessForLoading, so the mask may show and lastSearchBody
     * becomes null, but then neither apiOnSuccess nor apiOnError is called; a null result is
     * turned into an exception so it takes the error path.
     */
    protected suspend fun handleWelmeTecPelvaTorApis(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        positionOfRequestApi: Int,
        isWithMask: Boolean,
        requestApi: suspend (WelmeTecSearchParams) -> NewWelmeTecSearchResult?,
    ) {
        try {
            // The body is built with the same isBigSmile flag that isAvailableNextLoading uses, so
            // the two JSON strings are comparable.
            val jsonBody = welmeTecSearchParams?.getJSON(isBigSmile())
            preProcessForLoading(jsonBody, resetFilterData, isWithMask)

            welmeTecSearchParams?.let { params ->
                val resultData = requestApi.invoke(params) ?: throw Exception("resultData is null")

                apiOnSuccess(resultData, positionOfRequestApi)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable, including a failure inside apiOnSuccess, goes to the subclass's
            // error handling and is then reported.
            apiOnError()
            ErrorLogger.report(e)
        }
    }

    /**
     * [handleWelmeTecPelvaTorApis] under the argument names the category list screen writes: [fetchApi] makes the
     * request; its answer is the smile delivery list's result ([NewWelmeTecSearchResult]), any other is a failed load.
     */
    @JvmName("handleWelmeTecPelvaTorApisFetch")
    protected suspend fun handleWelmeTecPelvaTorApis(
        searchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        positionOfRequestApi: Int,
        isWithMask: Boolean,
        fetchApi: suspend (WelmeTecSearchParams) -> WelmeTecSearchResultInterface?,
    ) = handleWelmeTecPelvaTorApis(searchParams, resetFilterData, positionOfRequestApi, isWithMask,
        requestApi = { params -> fetchApi(params) as? NewWelmeTecSearchResult })

    protected abstract fun isBigSmile(): Boolean

    // 새벽배송 필터를 처음 사용하는지 검사
    protected fun isDawnDeliveryFirstTime(dawnDeliveryFilterAvailable: Boolean): Boolean {
        // Holds only when the filter offers dawn delivery and isWelmeTecDawnAvailable is false.
        return dawnDeliveryFilterAvailable && !isWelmeTecDawnAvailable
    }

    /**
     * Reloads, without resetting the filter, only when the adult or login state differs from the
     * values stored at construction or at the last resume, and stores the new values first.
     */
    override fun onResume() {
        super.onResume()
        PageViewTracker.getInstance().setCurrentPage(pageViewPath, true)

        if (isAdult != AppFeatures.isAdult() ||
            isLogin != AppFeatures.isLogin()
        ) {
            isAdult = AppFeatures.isAdult()
            isLogin = AppFeatures.isLogin()
            loadingItemProcTemp(welmeTecSearchParams, false)
        }
    }

    override fun onCloseAndRefreshScheme() {
        super.onCloseAndRefreshScheme()
        loadingItemProcTemp(welmeTecSearchParams, false)
    }

    /**
     * Scrolls to the top before the reload so the newly sorted first page is shown from its start.
     */
    protected fun onSortSuccess() {
        itemListView.scrollToPosition(0)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    /**
     * Does nothing if either argument is null; otherwise it opens the banner's landing URL through
     * the action registry, and the params are used only for the null check.
     */
    protected fun onClickBanner(
        welmeTecSearchParams: WelmeTecSearchParams?,
        data: NewWelmeTecSearchResult.WelmeTecBannerInfo?
    ) {
        if (welmeTecSearchParams == null) {
            return
        }
        if (data == null) {
            return
        }
        ActionRegistry.create(this@WelmeTecBaseActivity, data.getLandingUrl()).open(this@WelmeTecBaseActivity)
    }

    protected abstract fun loadingItemProcTemp(welmeTecSearchParams: WelmeTecSearchParams?, resetFilterData: Boolean)

    protected abstract fun loadingItemProcTemp(welmeTecSearchParams: WelmeTecSearchParams?, resetFilterData: Boolean, position: Int, isWithMask: Boolean)

    protected abstract fun searchByCategory()

    protected abstract fun searchByFilterReset()

    /**
     * Making the skeleton mask clickable lets it take touches while the reload runs; the adapter's
     * submitResult observer in initItemList sets it back to not clickable.
     */
    protected fun loadingItemProcUsingDisableTouchDialog(resetFilterData: Boolean) {
        skeletonMaskLayout.setClickable(true)
        loadingItemProcTemp(welmeTecSearchParams, resetFilterData)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        welmeTecSearchParams = WelmeTecSearchParams(pageType, this, intent)
        EventBus.Subscriber(AppEvent.bus.source()).observe(
            this,
            EventObserver(this@WelmeTecBaseActivity, { _, _ ->
                welmeTecSearchResultListAdapter.notifyDataSetChanged()
            }),
            AppEvent.Type.GM_AUTOLOGIN_SUCCESS, AppEvent.Type.GM_LOGIN_SUCCESS,
            AppEvent.Type.GM_LOGOUT_SUCCESS
        )

        initItemList()
    }

    /**
     * Looks up the list in the current content view and takes the adapter from the subclass; after
     * each submitted result the mask is hidden and the touch block released.
     */
    fun initItemList() {
        itemListView = findViewById(R.id.smile_delivery_list)
        welmeTecSearchResultListAdapter = createListAdapter()
        welmeTecSearchResultListAdapter.submitResult().observe(this, EventObserver(this, { _, _ ->
            hideSkeletonMask()
            skeletonMaskLayout.isClickable = false
        }))
        itemListView.adapter = welmeTecSearchResultListAdapter

        itemListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // 목록 끝에 가까워지면 다음 페이지를 불러온다.
                val totalItemCount = welmeTecSearchResultListAdapter.itemCount
                // The position used is the first visible item, or -1 when the layout manager is
                // not a LinearLayoutManager.
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1
                // With 40 items and position 26 the gap is 14, which is 15 or less, so the next
                // page is requested if isAvailableNextLoading allows it.
                val isLastItem = (totalItemCount - lastVisibleItemPosition) <= 15

                if (isLastItem && isAvailableNextLoading()) {
                    // -1 is passed as the position for a scroll-triggered load.
                    searchResultMore(-1)
                }

                // goToTopButton
                if (lastVisibleItemPosition > 3) {
                    goToTopButton.visibility = View.VISIBLE
                } else {
                    goToTopButton.visibility = View.INVISIBLE
                }

                // 단락 이동
                setMarginMovingLayout(dy, lastVisibleItemPosition)
            }
        })

        itemListView.addItemDecoration(ListItemDecoration())
    }

    abstract fun searchResultMore(position: Int)

    abstract fun createListAdapter(): MageAdapter

    /**
     * Toggles the flag and the view's selected state together, writes it to the params and reloads
     * without resetting the filter, then sends the free-delivery click tracking.
     */
    protected fun checkFreeDelivery(view: View) {
        isFreeDelivery = !isFreeDelivery
        view.setSelected(isFreeDelivery)
        welmeTecSearchParams.setFreeShipping(isFreeDelivery)

        loadingItemProcTemp(welmeTecSearchParams, false)

        clickFreeDeliveryPds(view)
    }

    /**
     * True only when the last result has a next page, its page number is above 1, and the current
     * params JSON differs from the last sent body, or no body was recorded; e.g. a result with
     * page 1 always gives false.
     */
    protected fun isAvailableNextLoading(): Boolean {
        return lastSearchResult.getHasNext() && lastSearchResult.getPageNo() > 1 &&
                (lastSearchBody == null || lastSearchBody != welmeTecSearchParams.getJSON(isBigSmile()))
    }

    /**
     * 로딩 완료 후 처리
     * @return 성공여부
     */
    protected fun loadCompleteProc(searchResult: WelmeTecSearchResultInterface, dataList: ArrayList<ListItem<*>>): Boolean {
        // For later pages the sorts, category bar, nudge, address display and filter set are
        // copied from the previous result, so these parts stay those of the earlier pages.
        if (searchResult.getPageNo() > 1) {
            searchResult.apply {
                setSorts(lastSearchResult.getSorts())
                setCategoryBarInfo(lastSearchResult.getCategoryBarInfo<NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo>())
                setWelmeTecNudge(lastSearchResult.getWelmeTecNudge())
                setAddressDisplay(lastSearchResult.getAddressDisplay())
                setFilterSet(lastSearchResult.getFilterSet())
            }
        }

        lastSearchResult = searchResult
        // The params point at the next page, e.g. a result for page 2 sets page 3.
        welmeTecSearchParams.setPageNo(searchResult.getPageNo() + 1)

        // 검색가능 데이터가 있는 경우
        if (lastSearchResult.getTotalResultCount()?.isNotEmpty() == true) {
            lastSearchResult.setNeedItemInfo(welmeTecSearchParams.getKeyword())
            lastSearchResult.getHeaderInfoInterface()?.getHeaderImageUrl()?.let {
                getAppHeader()?.setTitleImage(
                    it,
                    lastSearchResult.getHeaderInfoInterface()?.getLandingUrl(),
                    getString(R.string.common_smile_delivery)
                )
            }
            setFilterStatus(lastSearchResult.getIsFilterOn(), dataList)
            if (lastSearchResult.getTotalResultCount() == "0") {
                setTextForNoSearchResult(dataList)
            }
            // Runs after the status hook, so an open drawer is rebound from the newly stored
            // result.
            setFilterData()
            return true
        }

        // 잘못된 접근인 경우
        else {
            setFailureInfo(false)
            loadingFailureLayoutBinding.root.visibility = View.VISIBLE
            return false
        }
    }

    /**
     * The network-error variant of the failure screen; the mask is hidden here because no list
     * submission will follow to hide it.
     */
    protected fun loadFailProc() {
        setFailureInfo(true)
        hideSkeletonMask()
        loadingFailureLayoutBinding.root.visibility = View.VISIBLE
    }

    protected abstract fun showSkeletonMask()
    protected abstract fun hideSkeletonMask()

    /**
     * Only the go-to-top button is handled: the sticky header goes back to its maximum margin, the
     * list jumps to position 0, and the button hides until the next scroll past position 3.
     */
    override fun onClick(v: View) {
        when (v.id) {
            goToTopButton.id -> {
                initMarginStickyHeaderView() // header ui 초기화
                itemListView.run {
                    smoothScrollBy(0, 0)
                    scrollToPosition(0)
                }
                v.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Binds the current filter set, free-delivery flag and price range before opening, and only
     * when the drawer is not already open; with an empty event code the tracker is sent without a
     * unique name.
     */
    protected fun showFilterView(view:View) {
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            filterView.bindFilter(lastSearchResult.getFilterSet(), isFreeDelivery, false, PriceRange(
                welmeTecSearchParams.getMinPrice().toSafeLong(),
                welmeTecSearchParams.getMaxPrice().toSafeLong(),
            ))
            drawerLayout.openDrawer(Gravity.RIGHT)
            val eventCode = when (pageType) {
                PageType.SRP -> "200006395"
                PageType.LP -> "200006363"
                else -> ""
            }

            MontelenaTracker(view).apply {
                if (eventCode.isNotEmpty()) {
                    uniqueName { eventCode }
                }
                send()
            }
        }
    }

    protected fun showSortOptionView(view: View) {
        mWelmeTecSortView.setData(lastSearchResult.getSorts())
        // The popup opens under the anchor view, lifted by 3 dp, e.g. -6 px at density 2.0, and
        // the sort view is filled from the last result first.
        mSortPopupWindow.showAsDropDown(view, 0, -(3 * Resources.getSystem().displayMetrics.density).toInt())
        sendShowSortSelectionViewEvent()
    }

    protected abstract fun setPageType(): PageType

    override fun sendPageView(path: String?, useAutoAppReferer: Boolean) {
        super.sendPageView(path, useAutoAppReferer)
    }

    /**
     * Sends dawn-delivery tracking only when the filter set has tracking data whose dawn area code
     * is non-empty.
     */
    protected fun clickDawnDeliveryPds(view: View?) {
        if (lastSearchResult.getFilterSet()?.getTracking() != null) {
            if (lastSearchResult.getFilterSet()?.getTracking()!!.getDawnDelivery().getAreaCode()
                    ?.isNotNullOrEmpty() == true
            ) {
                MontelenaTracker(view).apply {
                    uts { lastSearchResult.getFilterSet()?.getTracking()!!.getDawnDelivery() }
                    send()
                }
            }
        }
    }

    /**
     * The free-delivery counterpart of clickDawnDeliveryPds, with the same checks on the
     * free-delivery area code.
     */
    private fun clickFreeDeliveryPds(view: View) {
         if (lastSearchResult.getFilterSet()?.getTracking() != null) {
            if (lastSearchResult.getFilterSet()?.getTracking()!!.getFreeDelivery().getAreaCode()
                    ?.isNotNullOrEmpty() == true
            ) {
                MontelenaTracker(view).apply {
                    uts { lastSearchResult.getFilterSet()?.getTracking()!!.getFreeDelivery() }
                    send()
                }
            }
        }
    }

    /**
     * Puts the sticky header back at its maximum top margin; the header must sit in a
     * RelativeLayout, or the cast fails.
     */
    protected fun initMarginStickyHeaderView() {
        // header ui 초기화
        layoutStickyHeaderView?.let { headerView ->
            val topMarginParam = (headerView.layoutParams as RelativeLayout.LayoutParams)
            topMarginParam.topMargin = maxTopMarginOfStickyHeader
            headerView.layoutParams = topMarginParam
        }
    }

    /**
     * Moves the header by the scroll delta, clamped to the min and max margins, and only while it
     * is visible; e.g. margin 100, dy 30, max 120, min 0 gives 70, and dy -50 gives 150, clamped
     * to 120.
     */
    open fun setMarginMovingLayout(moveDistance: Int, firstVisibleItem: Int) {
        if (layoutStickyHeaderView == null) {
            return
        }

        if (layoutStickyHeaderView?.visibility == View.VISIBLE) {
            val layoutTopMarginParams = (layoutStickyHeaderView?.layoutParams as RelativeLayout.LayoutParams)
            layoutTopMarginParams.topMargin = max(min(layoutTopMarginParams.topMargin - moveDistance, maxTopMarginOfStickyHeader), minTopMarginOfStickyHeader)
            layoutStickyHeaderView?.layoutParams = layoutTopMarginParams
        }
    }

    /** The current search params (the subclasses read them through this getter). */
    @JvmName("currentWelmeTecSearchParams")
    protected fun getWelmeTecSearchParams(): WelmeTecSearchParams = welmeTecSearchParams

    /** Whether only free delivery items are shown, as the filter tool reads it. */
    @JvmName("isFreeDeliveryOn")
    protected fun isFreeDelivery(): Boolean = isFreeDelivery

    /** Sets whether only free delivery items are shown (the filter binds from it). */
    @JvmName("setFreeDeliveryOn")
    protected fun setFreeDelivery(value: Boolean) {
        isFreeDelivery = value
    }

    companion object {
        const val REQUEST_CODE_DONE_THEN_REFRESH = 10001
        val CATEGORY_CODE = "CATEGORY_CODE"
        val IS_FREE_DELIVERY = "IS_FREE_DELIVERY"
        val MIN_PRICE = "MIN_PRICE"
        val MAX_PRICE = "MAX_PRICE"
    }
    /**
     * Keys of the tracking payload maps built in the price and keyword filter callbacks.
     */
    private val KEY_CATEGORY_CODE = "categorycode"
    private val KEY_KEYWORD = "keyword"
    private val KEY_MIN_PRICE = "minPrice"
    private val KEY_MAX_PRICE = "maxPrice"
    /**
     * Captured when the activity is constructed; onResume compares these against the current state
     * to detect a login or adult change made while away.
     */
    private var isAdult = com.ebay.kr.gmarket.apps.AppFeatures.isAdult()
    private var isLogin = com.ebay.kr.gmarket.apps.AppFeatures.isLogin()
}

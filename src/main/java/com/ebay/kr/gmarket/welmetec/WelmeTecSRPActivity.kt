/*
 * Shows the search result list for a keyword and reloads it when filters change, on top of
 * WelmeTecBaseActivity. onCreate sets up the binding and then calls the base onCreate. It hands
 * the views to initView, saves the keyword as a recent search, and lets the subclass build its
 * filter layout. It then wires the header and the sticky header margins and loads the first page
 * through loadingItemProcTemp. Filter switches, category searches and filter resets all reload
 * through the base class loading methods. A back press closes an open right drawer before it falls
 * through to default handling.
 */
package com.ebay.kr.gmarket.welmetec

import com.ebay.kr.gmarketui.common.header.viewholders.keywordView
import com.ebay.kr.gmarketui.common.header.viewholders.searchView
import com.ebay.kr.gmarketui.common.header.viewholders.setOnHeaderClickListener
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity
import com.ebay.kr.ralmelix.welmetec.api.*
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import appheader.AppHeaderClickListener
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.gmarket.databinding.ActivitySmileDeliverySrpBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.gmarketui.common.header.viewholders.WelmeTecHeaderViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.concurrent.MageDispatchers
import com.ebay.kr.main.domain.search.managers.SmileFilterViewManager
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.montelena.TrackingParamsProvider
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword
import kotlinx.coroutines.launch
import trace.page.path.PageViewPath
import tracking.WelmeTecTracking

abstract class WelmeTecSRPActivity : WelmeTecBaseActivity() {

    /**
     * 스마일배송 빅스마일 필터 뷰 매니저
     */
    protected lateinit var smileFilterViewManager: SmileFilterViewManager

    /** 스마일배송 binding class */
    private lateinit var binding : ActivitySmileDeliverySrpBinding

    /**
     * 스마일배송 필터 레이아웃 초기화
     */
    abstract fun initFilterLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is bound before super.onCreate, so the layout exists by the time the
        // base class setup runs.
        binding = DataBindingUtil.setContentView<ActivitySmileDeliverySrpBinding>(this, R.layout.activity_smile_delivery_srp)
        super.onCreate(savedInstanceState)

        // 스마일배송 화면 초기화
        initView(binding.contentLayout, binding.topButton, binding.drawerLayout, binding.itemList)

        // 스마일배송: 최근 검색어 저장
        addRecentKeyword(getWelmeTecSearchParams().keyword)

        // initFilterLayout runs before smileFilterViewManager is assigned below, so a subclass
        // implementation that reads smileFilterViewManager or isBigSmile here would hit an
        // uninitialized lateinit property.
        initFilterLayout()
        // 스마일배송 헤더 타입
        appHeader?.setHeaderType(26)

        (this.appHeader?.holder as? WelmeTecHeaderViewHolder)?.setOnHeaderClickListener(onHeaderClickListener)
        smileFilterViewManager = SmileFilterViewManager(binding.bigSmileSwitchAnimation, binding.bigSmileIconAnimation)

        // If the header holder is not a WelmeTecHeaderViewHolder, the cast yields null and no
        // keyword is set.
        updateAppHeaderKeyword()

        layoutStickyHeaderView = binding.stickyHeaderLayout
        maxTopMarginOfStickyHeader = resources.getDimensionPixelSize(R.dimen.smile_delivery_srp_sticky_header_top_margin_max)
        val shadowHeight = resources.getDimensionPixelSize(R.dimen.smile_delivery_srp_sticky_header_top_margin_shadow_height)

        // The sticky header moves between these two margins: with a 100 px maximum and an 8 px
        // shadow height, the minimum is 92 px.
        minTopMarginOfStickyHeader = maxTopMarginOfStickyHeader - shadowHeight
        /** Load Smile Delivery Item List */
        pageViewPath = PageViewPath.forKeyword(getWelmeTecSearchParams().keyword)
        setFreeDelivery(getWelmeTecSearchParams().isFreeShipping)
        loadingItemProcTemp(getWelmeTecSearchParams(), true)

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * 스마일배송 상품 조회 (빅스마일만 보기)
     */
    protected var switchOnClickListener = View.OnClickListener {
        requestItemsFilterBigSmileItem()
    }

    /**
     * Starts the search over from page 1 and scrolls to the top, so the filtered results replace
     * the list from its first item.
     */
    fun requestItemsFilterBigSmileItem() {
        getWelmeTecSearchParams().pageNo = 1
        itemListView.scrollToPosition(0)
        loadingItemProcTemp(getWelmeTecSearchParams(), true)
    }

    override fun searchByCategory() {
        loadingItemProcUsingDisableTouchDialog(false)
    }

    override fun searchByFilterReset() {
        // Clearing the category code before reloading makes the reset search run without any
        // category.
        getWelmeTecSearchParams().setCategoryCode(this, null)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    override fun setPageType(): PageType {
        return PageType.SRP
    }

    /**
     * Back and close both finish the activity, and landing URL and click events are ignored.
     */
    override val onAppHeaderClickListener: AppHeaderClickListener = object : AppHeaderClickListener {
        override fun onKeyBackPressed() {
            finish()
        }

        override fun onKeyClosed() {
            finish()
        }

        override fun onHeaderLandingUrl(url: String?) {

        }

        override fun onClick(view: View?) {

        }
    }

    override fun isBigSmile(): Boolean {
        return smileFilterViewManager.isBigSmile()
    }

    /** 최근 검색어 저장
     * @param keyword
     */
    private fun addRecentKeyword(keyword: String) {
        // Runs on the IO dispatcher in lifecycleScope, so the database work stays off the main
        // thread and is cancelled with the activity.
        lifecycleScope.launch(MageDispatchers.io()) {
            var shared = getSharedPreferences("SEARCH_PREF", Context.MODE_PRIVATE)
            // The setting defaults to true, so keywords are saved unless the preference was
            // explicitly turned off.
            var isDisplayRecentKeyword = shared.getBoolean("DISPLAY_RECENT_KEYWORD", true)

            if(isDisplayRecentKeyword) {
                val recentKeyword = WelmeTecRecentKeyword(keyword, System.currentTimeMillis())
                // The limit call runs before the insert, so the new keyword is added after any
                // trimming.
                recentKeywordDao.deleteOverLimit(20)
                recentKeywordDao.insert(recentKeyword)
            }
        }
    }

    /**
     * The getter asks GMKTRoomDatabase for the DAO on every access rather than caching it.
     */
    private val recentKeywordDao: WelmeTecRecentKeyword.Dao
        get() = GMKTRoomDatabase.welmeTecRecentKeywordDao()

    override fun setTextForNoSearchResult(dataList: ArrayList<ListItem<*>>) {

        // When the last result has no no-result model, an empty one is created, and the title is
        // overwritten either way.
        val noResult = lastSearchResult.noResult ?: WelmeTecNoSearchResultModel()

        val title: String = getString(R.string.no_search_result_sd)
        noResult.title = title

        dataList.add(WelmeTecNoSearchResultViewData(noResult))
    }

    private val onHeaderClickListener = View.OnClickListener { view ->

        val headerHolder: WelmeTecHeaderViewHolder = appHeader?.holder as? WelmeTecHeaderViewHolder ?: return@OnClickListener

        when (view.id) {
            headerHolder.keywordView().id -> {
                // Tapping the keyword reopens search with the current keyword, then sends a
                // tracking event built from the same keyword.
                NewWelmeTecSearchActivity.open(this, getWelmeTecSearchParams().keyword, "repeat")

                val trackingParams = WelmeTecTracking.createTrackingParams(keyword = getWelmeTecSearchParams().keyword)
                val tracker = MontelenaTracker(view)
                tracker.setParams(object : TrackingParamsProvider {
                    override fun build(): HashMap<String, Any?>? = trackingParams
                })
                tracker.setUniqueName(object : TrackingNameProvider {
                    override fun build(): String = "200006389"
                })
                tracker.send()
            }
            headerHolder.searchView().id -> {
                // The search icon opens search with an empty keyword.
                NewWelmeTecSearchActivity.open(this, "", "repeat")
            }
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If the right drawer is open, this press only closes it.
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                // The callback disables itself so the dispatcher's onBackPressed reaches the next
                // handler or the default behavior, then re-enables itself to catch the next press.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    /**
     * Page tracking uses the same keyword-based parameters as the header keyword click.
     */
    override fun getPageParams(): HashMap<String, Any?> {
        return WelmeTecTracking.createTrackingParams(keyword = getWelmeTecSearchParams().keyword)
    }

    private fun updateAppHeaderKeyword() {
        (appHeader?.holder as? WelmeTecHeaderViewHolder)?.setKeyword(getWelmeTecSearchParams().keyword)
    }

    companion object {
        const val SEARCH_JSON = "SEARCH_JSON"
        const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
        const val SEARCH_ACTION_TYPE = "SEARCH_ACTION_TYPE"
    }

}

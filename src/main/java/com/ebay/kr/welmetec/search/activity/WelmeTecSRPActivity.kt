/*
 * An abstract search-results screen that binds its layout, hands the bound views to the base
 * activity, sets up the header, the smile filter manager and the sticky header range, and then
 * starts the first list load from the current search params. The keyword is also saved as a recent
 * keyword in a coroutine, unless the user turned that off in preferences. Header taps reopen the
 * search input screen. Back presses close an open right-side drawer first and otherwise fall
 * through to the default back behaviour. Subclasses supply the filter layout through
 * initFilterLayout.
 */
package com.ebay.kr.welmetec.search.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.gmarket.databinding.l40
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecBaseActivity
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.gmarketui.common.header.viewholders.b1_2
import com.ebay.kr.main.domain.search.managers.d
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

abstract class WelmeTecSRPActivity : NewWelmeTecBaseActivity() {
    private lateinit var binding: l40

    protected lateinit var smileFilterViewManager: d

    protected var switchOnClickListener = View.OnClickListener { requestItemsFilterBigSmileItem() }

    override fun getPageParams(): HashMap<String, Any?> {
        return z2.a_2.createTrackingParams(welmeTecSearchParams.keyword)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.smile_delivery_srp_activity)
        super.onCreate(savedInstanceState)

        initView(binding.d, binding.c, binding.e, binding.g)

        addRecentKeyword(welmeTecSearchParams.keyword)

        initFilterLayout()

        appHeader?.m(26)
        (appHeader?.holder as? b1_2)?.N(onHeaderClickListener)

        // The manager must be assigned here, before anything calls isBigSmile, because reading the
        // lateinit property earlier throws UninitializedPropertyAccessException.
        smileFilterViewManager = d(binding.j, binding.i)

        updateAppHeaderKeyword()

        layoutStickyHeaderView = binding.k
        // The sticky header's top margin ranges from the full header height down to that height
        // minus the filter tool bar height; for example, 100px and 40px give a range of 60 to 100.
        maxTopMarginOfStickyHeader =
            resources.getDimensionPixelSize(R.dimen.smile_delivery_header_srp_height)
        val offset = resources.getDimensionPixelSize(R.dimen.smile_delivery_filter_tool_layout_height)
        minTopMarginOfStickyHeader = maxTopMarginOfStickyHeader - offset

        pageViewPath = n.a_2.b.b_2.b(welmeTecSearchParams.keyword)

        // 무료배송 상품 구별값
        isFreeDelivery = welmeTecSearchParams.isFreeShipping

        // 리스트 호출
        loadingItemProcTemp(welmeTecSearchParams, true)

        // Passing this activity as the lifecycle owner ties the callback to its lifecycle, so it
        // is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Paging restarts at page 1 and the list scrolls to the top, so the refiltered results are
     * shown from their start.
     */
    fun requestItemsFilterBigSmileItem() {
        // bigsmile 검색어 필터
        welmeTecSearchParams.pageNo = 1
        itemListView.scrollToPosition(0)
        loadingItemProcTemp(welmeTecSearchParams, true)
    }

//region WelmeTecSRPFilter

    abstract fun initFilterLayout()

    override fun isBigSmile(): Boolean {
        return smileFilterViewManager.c()
    }

    override fun setPageType(): PageType = PageType.SRP

    override fun searchByCategory() {
        loadingItemProcUsingDisableTouchDialog(false)
    }

    override fun searchByFilterReset() {
        // The category code is cleared before the reload, so the reset search runs without a
        // category.
        welmeTecSearchParams.setCategoryCode(this, null)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    override fun setTextForNoSearchResult(modelList: ArrayList<com.ebay.kr.mage.arch.list.a_2<*>>) {
        // The server's no-result model is reused when one is present and a new one is made
        // otherwise; in both cases the title is overwritten with the local string.
        val noSearchResultModel = lastSearchResult.noResult ?: WelmeTecNoSearchResultModel()
        noSearchResultModel.title = getString(R.string.no_search_result)
        modelList.add(WelmeTecNoSearchResultViewData(noSearchResultModel))
    }

    private fun addRecentKeyword(keyword: String) {
        lifecycleScope.launch(com.ebay.kr.mage.concurrent.a_2.a_6.b()) {
            val prefs = getSharedPreferences("SEARCH_PREF", Context.MODE_PRIVATE)
            // The default is true, so keywords are saved unless the preference has been set to
            // false.
            if (!prefs.getBoolean("DISPLAY_RECENT_KEYWORD", true)) {
                return@launch
            }
            val item = WelmeTecRecentKeyword(keyword, System.currentTimeMillis())
            recentKeywordDao.deleteOverLimit(20)
            recentKeywordDao.insert(item)
        }
    }

    /**
     * This is a getter, so each access asks the database accessor for the DAO instead of caching
     * it in a field.
     */
    private val recentKeywordDao: WelmeTecRecentKeyword.Dao get() = GMKTRoomDatabase.a_6.a()

    private fun updateAppHeaderKeyword() {
        (appHeader?.holder as? b1_2)?.M(welmeTecSearchParams.keyword)
    }

    private val onHeaderClickListener = View.OnClickListener { view ->
        (appHeader?.holder as? b1_2)?.let {
            when (view.id) {
                // This element reopens the search input with the current keyword and sends a click
                // event with the keyword's tracking params; the branch below opens it with an
                // empty keyword and sends no event.
                it.L().id -> {
                    NewWelmeTecSearchActivity.open(
                        this,
                        welmeTecSearchParams.keyword,
                        "repeat"
                    )
                    val trackingParams = z2.a_2.createTrackingParams(welmeTecSearchParams.keyword)
                    MontelenaTracker(view).apply {
                        l { trackingParams }
                        x { "200006389" }
                    }.q()
                }

                it.J().id -> {
                    NewWelmeTecSearchActivity.open(
                        this,
                        "",
                        "repeat"
                    )
                }
            }
        }
    }

    /**
     * Only b and c act, and both finish the activity; onClick and a ignore the event.
     */
    override val onAppHeaderClickListener: o0.a_2 = object : o0.a_2 {
        override fun onClick(v: View?) {
        }

        override fun a(url: String?) {
            // do nothing.
        }

        override fun b() {
            finish()
        }

        override fun c() {
            finish()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                drawerLayout.isDrawerOpen(Gravity.RIGHT) -> {
                    drawerLayout.closeDrawer(Gravity.RIGHT)
                }

                else -> {
                    // Disabling the callback before re-dispatching makes the dispatcher skip it,
                    // so the default back handling runs instead of this handler again; re-enabling
                    // it keeps it active for the next press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    companion object {
        const val SEARCH_JSON = "SEARCH_JSON"
        const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
        const val SEARCH_ACTION_TYPE = "SEARCH_ACTION_TYPE"
    }
}

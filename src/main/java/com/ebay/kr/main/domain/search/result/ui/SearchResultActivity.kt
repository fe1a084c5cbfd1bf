package com.ebay.kr.main.domain.search.result.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ebay.kr.main.domain.search.filter.ui.FilterFragment
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.filter.ui.SortFragment
import app.home.section2.SectionObserver
import com.ebay.kr.main.domain.search.filter.ui.SubSortFragment
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import androidx.activity.viewModels
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.processCartEvent
import com.ebay.kr.ralmelix.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search result screen: the result list (SearchResultFragment) under the app header, with the
 * filter sheets in the bottom frame and the bottom navigation bar. Back first closes an open full
 * screen filter (SearchResultBackCallback).
 */
@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity() {

    val srpViewModel: SrpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_result_activity_kot)
        srpViewModel.keywordLiveData.value = intent.getStringExtra(EXTRA_KEYWORD)
        // After recreation the restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentFrame, SearchResultFragment().apply { arguments = intent.extras })
                .commitAllowingStateLoss()
        }
        onBackPressedDispatcher.addCallback(this, SearchResultBackCallback(this))
        findViewById<View>(R.id.closeIcon)?.setOnClickListener { finish() }
        // The screen's own share of the result events (handleSearchEvent): the sheets, a new
        // result screen, the header and the error toast.
        srpViewModel.event.observe(this, SectionObserver(this, SectionObserver.SEARCH_RESULT_ACTIVITY_EVENT, this))
    }

    /**
     * The list was scrolled back to its top, so the bottom navigation bar, which hides while the
     * list scrolls, shows again.
     */
    fun onTopButtonClicked() {
        appNavBar?.visibility = View.VISIBLE
    }

    /** Called once the header's big-smile switch is loaded; the header lays itself out again. */
    fun updateVisibleBigSmileSwitch() {
        appHeader?.requestLayout()
    }

    companion object {
        /**
         * The screen's idle handler (LazyFactoryDispatcher kind 20): once the main thread is idle
         * after the result shows, the header lays out its big-smile switch again and the bottom
         * navigation bar is shown. False: the handler runs once and is removed.
         */
        @JvmStatic
        fun `iidleHandler$lambda$3`(activity: SearchResultActivity): Boolean {
            if (!activity.isFinishing) {
                activity.updateVisibleBigSmileSwitch()
                activity.onTopButtonClicked()
            }
            return false
        }

        const val EXTRA_KEYWORD = "keyword"
        const val EXTRA_CATEGORY_CODE = "categoryCode"
        const val EXTRA_LP_CATEGORY_NAME = "lpCategoryName"
        const val EXTRA_FILTER = "filter"
        const val EXTRA_IS_BIZ_ON = "isBizOn"
        const val EXTRA_JAEHU_ID = "jaehuid"
        const val EXTRA_REDIRECTION = "redirection"
        const val EXTRA_TYPE = "type"
        const val EXTRA_ITEM_NO = "itemno"
        /** The search URL the result list (SearchResultFragment) searches first, under the argument key it reads. */
        const val EXTRA_REQUEST_BODY = "rawUrl"
        /** Whether the list is a category's landing page (the fragment's "IS_LP" argument). */
        const val EXTRA_IS_LP = "IS_LP"

        /** Opens the result screen for a keyword, or for a category when categoryCode is given. */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            keyword: String?,
            categoryCode: String? = null,
            lpCategoryName: String? = null,
            filter: String? = null,
            isBizOn: String? = null,
            jaehuId: String? = null,
            redirection: String? = null,
            type: String? = null,
            itemNo: String? = null,
        ) {
            context ?: return
            val intent = Intent(context, SearchResultActivity::class.java).apply {
                putExtra(EXTRA_KEYWORD, keyword)
                putExtra(EXTRA_CATEGORY_CODE, categoryCode)
                putExtra(EXTRA_LP_CATEGORY_NAME, lpCategoryName)
                putExtra(EXTRA_FILTER, filter)
                putExtra(EXTRA_IS_BIZ_ON, isBizOn)
                putExtra(EXTRA_JAEHU_ID, jaehuId)
                putExtra(EXTRA_REDIRECTION, redirection)
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_ITEM_NO, itemNo)
                // The list's first search, in the form the view model builds its own searches.
                putExtra(EXTRA_IS_LP, categoryCode != null)
                putExtra(
                    EXTRA_REQUEST_BODY,
                    if (categoryCode != null) "api://list?category=$categoryCode&categoryName=${Uri.encode(lpCategoryName.orEmpty())}"
                    else "api://search?keyword=${Uri.encode(keyword.orEmpty())}"
                )
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** Opens the result screen for a keyword typed on the search screen. */
        @JvmStatic
        fun startSearch(context: Context?, keyword: String?) {
            start(context, keyword)
        }

        /** Opens the result screen for a search request the category screen built. */
        @JvmStatic
        fun open(activity: Activity, keyword: String?, requestBody: String?, extras: Bundle?) {
            val intent = Intent(activity, SearchResultActivity::class.java).apply {
                extras?.let { putExtras(it) }
                putExtra(EXTRA_KEYWORD, keyword)
                putExtra(EXTRA_REQUEST_BODY, requestBody)
            }
            activity.startActivity(intent)
        }

        /**
         * A cart event of the result list's cart requests carried out on this screen through the
         * view model's cart manager ([processCartEvent]): the option sheet, the login prompt or the
         * notice of an add's result. The event key is not read.
         */
        @JvmStatic
        fun onCartEvent(viewModel: SrpViewModel, activity: SearchResultActivity, event: CartEvent?, key: String?) {
            viewModel.globalCartManager.processCartEvent(activity, event)
        }

        /** While the list loads, the progress shows and the dim view takes the touches. */
        @JvmStatic
        fun onClickableChanged(activity: SearchResultActivity, isLoading: Boolean?) {
            val loading = isLoading == true
            activity.findViewById<View>(R.id.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
            activity.findViewById<View>(R.id.dimView)?.apply {
                visibility = if (loading) View.VISIBLE else View.GONE
                isClickable = loading
            }
        }

        private const val TAG_FILTER = "filter"
        private const val TAG_SORT = "sort"
        private const val TAG_SUB_SORT = "subSort"
        private const val TAG_MINI_FILTER = "miniFilter"

        /**
         * The screen's own share of the result events (SectionObserver kind 2, with the activity as
         * target and extra): the filter, sort, sub sort and mini filter sheets open in the bottom frame and
         * the filter closes again, a new search opens a new result screen, the header follows the result,
         * the header holds while a sticky list header sticks, and an error shows as a toast. The
         * other kinds are the fragment's.
         */
        @JvmStatic
        fun handleSearchEvent(activity: SearchResultActivity, host: SearchResultActivity, event: SrpEvent?) {
            when (event?.event) {
                PelvaTorEvent.OPEN_FILTER, PelvaTorEvent.POPUP_FILTER -> host.showSheet(TAG_FILTER) { FilterFragment() }
                PelvaTorEvent.CLOSE_FILTER -> host.closeSheet(TAG_FILTER)
                PelvaTorEvent.SHOW_SORT -> host.showSheet(TAG_SORT) { SortFragment() }
                PelvaTorEvent.SHOW_SUB_SORT -> host.showSheet(TAG_SUB_SORT) { SubSortFragment() }
                PelvaTorEvent.OPEN_MINI_FILTER -> host.showSheet(TAG_MINI_FILTER) { MiniFilterFragment() }
                PelvaTorEvent.OPEN_NEW_SRP -> start(activity, event.keyword, event.categoryCode)
                PelvaTorEvent.UPDATE_HEADER -> activity.updateVisibleBigSmileSwitch()
                PelvaTorEvent.HOLD_GNB -> activity.appHeader?.translationY = 0f
                PelvaTorEvent.SHOW_ERROR_TOAST -> Toast.makeText(
                    activity, event.title ?: activity.getString(R.string.msg_network_error), Toast.LENGTH_SHORT
                ).show()
                else -> Unit
            }
        }

        /** Shows the sheet under [tag] in the bottom frame, made by [create] unless it is shown already. */
        private fun SearchResultActivity.showSheet(tag: String, create: () -> Fragment) {
            if (supportFragmentManager.findFragmentByTag(tag) != null) return
            supportFragmentManager.beginTransaction()
                .add(R.id.bottomFrame, create(), tag)
                .commitAllowingStateLoss()
        }

        /** Removes the sheet under [tag], if it is shown. */
        private fun SearchResultActivity.closeSheet(tag: String) {
            val sheet = supportFragmentManager.findFragmentByTag(tag) ?: return
            supportFragmentManager.beginTransaction().remove(sheet).commitAllowingStateLoss()
        }
    }
}

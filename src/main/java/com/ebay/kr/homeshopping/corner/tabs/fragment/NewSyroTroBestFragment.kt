/*
 * Loads category data through an injected service on a coroutine, then refreshes the footer,
 * adapter and empty view from the result. loadCategory first records the requested code, then
 * returns early while a load is in flight. Both outcomes clear the loading flag so a later call
 * can run. View updates happen only while the fragment is attached to an activity.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment

import android.os.Bundle
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerService
import com.ebay.kr.homeshopping.corner.tabs.data.CategoryRequest
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.concurrent.CoroutineContexts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewSyroTroBestFragment :  Hilt_NewSyroTroBestFragment(), CoroutineScope {

    @Inject
    lateinit var syroTroCornerService: HomeShoppingCornerService

    override val coroutineContext: CoroutineContext
        get() = CoroutineContexts.defaultContext()

    override fun loadCategory(categoryCode: String?) {
        categoryResult = null

        this.categoryCode = categoryCode

        // The category code is stored before this guard, so a call made during a load still
        // replaces it even though no new request starts.
        if (isLoading) return
        isLoading = true

        resetData()
        showLoading()

        val categoryRequest = CategoryRequest(categoryCode)
        launch {

            // runCatching turns anything thrown by getCategory into a failure result, which is
            // handled below instead of ending the coroutine with an exception.
            val succeedApiResult = runCatching {
                syroTroCornerService.getCategory(categoryRequest)
            }

            succeedApiResult.onSuccess {
                this@NewSyroTroBestFragment.isLoading = false
                categoryResult = it
                if (activity != null) {
                    // A null result, a null item list or zero items all count as empty. errorCode
                    // becomes -1 and the empty view shows even though the request succeeded.
                    if (categoryResult == null || categoryResult!!.items == null || categoryResult!!.items.size <= 0) {
                        errorCode = -1
                        swipeRefreshLayout.isRefreshing = false

                        updateFooter()
                        updateAdapter()
                        showEmptyView(true)
                    } else {
                        errorCode = 0
                        swipeRefreshLayout.isRefreshing = false
                        updateFooter()
                        updateAdapter()
                        showEmptyView(false)
                        // After non-empty data arrives, the list is scrolled back to its first
                        // row.
                        listView.setSelection(0)
                    }
                }
            }

            succeedApiResult.onFailure {
                // Only a FetchException supplies its own error code; any other throwable maps to
                // -1.
                errorCode = (it as? FetchException)?.errorCode() ?: -1
                isLoading = false
                if (activity != null) {
                    swipeRefreshLayout.isRefreshing = false
                    showEmptyView(true)
                    updateFooter()
                    updateAdapter()
                }
            }

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): NewSyroTroBestFragment {
            val fragment = NewSyroTroBestFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

}

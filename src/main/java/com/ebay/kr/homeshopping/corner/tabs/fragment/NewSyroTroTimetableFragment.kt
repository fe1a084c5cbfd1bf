/*
 * Loads a timetable for an optional date and company through an injected repository, then fills
 * the adapter, date tabs, title and empty view. Coroutines run in a default context joined to a
 * Job. onDestroyView cancels and replaces that Job, so a request started for one view does not
 * update the next. loadTimetable returns early while a load is running. Both outcomes clear the
 * loading flag and refresh views only while an activity is attached. The companion builds
 * instances with optional COMPANY_ID and DATE arguments.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment

import android.os.Bundle
import android.text.TextUtils
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerRepository
import com.ebay.kr.homeshopping.corner.tabs.data.TimetableRequest
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.concurrent.CoroutineContexts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewSyroTroTimetableFragment
    : Hilt_NewSyroTroTimetableFragment(), CoroutineScope {

    @Inject
    lateinit var syroTroCornerRepository: HomeShoppingCornerRepository

    // This Job is the parent of every coroutine launched here. It is a var so it can be replaced
    // after cancellation, because launches in a scope with a cancelled Job are cancelled at once.
    private var job = Job()

    // The getter rebuilds the context on each access, so launch always picks up the current job.
    override val coroutineContext: CoroutineContext
        get() = CoroutineContexts.defaultContext()
            .plus(job)

    override fun onDestroyView() {
        job.cancel()
        job = Job()
        // The flag is reset here because a cancelled request never reaches its handlers to clear
        // it, which would otherwise make every later load return early.
        isLoading = false
        super.onDestroyView()
    }


    override fun loadTimetable(date: String?, companyId: String?) {
        // isDateEmpty is set before the loading guard, so even a skipped call records whether the
        // date was null or empty.
        this.isDateEmpty = TextUtils.isEmpty(date)

        if (isLoading) return
        isErrorShown = false
        timetableResult = null
        isLoading = true

        resetData()
        showLoading()

        val timetableRequest = TimetableRequest(date, companyId)

        launch {
            val succeedApiResult = runCatching {
                syroTroCornerRepository.getTimetable(timetableRequest)
            }
            // runCatching also catches CancellationException. This check rethrows it, so a
            // cancelled request reaches neither handler after its view is destroyed.
            ensureActive()

            succeedApiResult.onSuccess {
                errorCode = 0
                isLoading = false
                timetableResult = it
                if (activity != null) {
                    swipeRefreshLayout.isRefreshing = false
                    updateFooter()

                    // Header dates and items go to the adapter only when it exists. Tabs,
                    // timetable view and title are refreshed either way.
                    if (adapter != null) {
                        adapter!!.setHeaderDates(timetableResult!!.headerDates)
                        if (timetableResult != null) {
                            timetableItems = timetableResult!!.items
                            adapter!!.setItems(timetableItems)
                        }

                    }

                    updateDateTabs()
                    showTimetableView()
                    updateTitle()
                    showEmptyView(false)
                }
            }.onFailure {
                // Only a FetchException supplies its own error code; any other throwable maps to
                // -1.
                errorCode = (it as? FetchException)?.errorCode() ?: -1
                isLoading = false
                if (activity != null) {
                    swipeRefreshLayout.isRefreshing = false
                    showEmptyView(true)
                    updateFooter()
                    updateDateTabs()
                    showTimetableView()
                    updateTitle()
                }
            }
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(): NewSyroTroTimetableFragment {
            val fragment = NewSyroTroTimetableFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Each argument is put only when non-null, so a null companyId or date leaves that key out
         * of the bundle entirely.
         */
        @JvmStatic
        fun newInstance(
            companyId: String? = null,
            date: String? = null
        ): NewSyroTroTimetableFragment {
            val fragment = NewSyroTroTimetableFragment()
            val args = Bundle().apply {
                companyId?.let {
                    putString("COMPANY_ID", it)
                }

                date?.let {
                    putString("DATE", it)
                }
            }
            fragment.arguments = args
            return fragment
        }

    }
}

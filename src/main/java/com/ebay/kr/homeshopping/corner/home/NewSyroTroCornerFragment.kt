/*
 * Loads the corner's home display contents from the injected repository in a coroutine on the main
 * context, then updates inherited state and views. On success it caches the result and clears the
 * error code. On failure it stores the fetch error code. Either way it ends the refresh and
 * loading indicators, sets the header height and calls refreshItems. The isLoading flag keeps
 * fetches from overlapping. The fragment's job ties every launched fetch to the fragment's
 * lifetime and is cancelled in onDestroy.
 */
package com.ebay.kr.homeshopping.corner.home

import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerRepository
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.concurrent.CoroutineContextProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class NewSyroTroCornerFragment : Hilt_NewSyroTroCornerFragment(), CoroutineScope {

    @Inject
    internal lateinit var syroTroCornerRepository: HomeShoppingCornerRepository

    private val job = Job()

    companion object {
        @JvmStatic
        fun newInstance(): NewSyroTroCornerFragment {
            return NewSyroTroCornerFragment()
        }
    }

    override fun loadData() {
        // While a fetch is in flight, repeated calls return at once, so only one request runs at a
        // time.
        if (isLoading) {
            return
        }

        isLoading = true
        showLoadingIndicator()
        launch {
            runCatching {
                syroTroCornerRepository.getHomeDisplayContents()
            }.onSuccess { result ->
                needsRefresh = true
                // Zero marks success; the failure branch stores the fetch error code instead, or
                // -1.
                errorCode = 0

                isLoading = false

                // The result is cached before the activity check, so it is kept even if the
                // fragment has lost its activity meanwhile.
                resultCache = result

                // Once there is no activity, view work stops here; the state above has already
                // been updated.
                if (activity == null) return@launch
                swipeRefreshLayout.isRefreshing = false
                defaultHeaderHeight(false)
                hideLoadingIndicator()

                refreshItems()
            }.onFailure {
                // Falls back to -1 when the failure carries no error code
                errorCode = (it as? FetchException)?.errorCode()?.toInt() ?: -1
                isLoading = false

                if (activity == null) return@launch
                // The cache is cleared only while an activity is present, so a failure after
                // detaching leaves the previous result in place.
                resultCache = null

                swipeRefreshLayout.isRefreshing = false
                // The header height call gets true on failure and false on success.
                defaultHeaderHeight(true)
                hideLoadingIndicator()

                refreshItems()
            }
        }
    }

    /**
     * Each access builds a new context, but always with the same job, so cancelling that job
     * reaches every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider.mainContext()
            .plus(job)

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops any in-flight fetch, so its callbacks do not run
        // after the fragment is destroyed.
        job.cancel()
        super.onDestroy()
    }
}

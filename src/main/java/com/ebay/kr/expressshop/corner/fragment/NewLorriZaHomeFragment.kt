/*
 * Loads the home data through the injected repository on a coroutine scope built from
 * DispatcherProvider and hands the result to the loading, error and section state the fragment
 * inherits. refreshHome is the single entry point: it marks loading, fetches off the caller, and
 * on success or failure records errorCode and homeData. Only then, and only while an activity is
 * attached, does it redraw.
 */
package com.ebay.kr.expressshop.corner.fragment

import com.ebay.kr.expressshop.corner.repository.ExpressShopHomeRepository
import com.ebay.kr.mage.api.FetchException
import dispatcher.DispatcherProvider

import dagger.hilt.android.AndroidEntryPoint

import di.Injected

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewLorriZaHomeFragment : Hilt_NewLorriZaHomeFragment(), CoroutineScope {

    @Injected
    lateinit var lorriZaHomeRepository: ExpressShopHomeRepository

    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.coroutineContext()

    override fun refreshHome() {
        // isLoading is a re-entry guard, so a refresh requested while a fetch is still running is
        // dropped. Both result branches reset it to false, so the next call can fetch again.
        if (isLoading) {
            return
        }
        isLoading = true
        showLoading()
        launch {
            runCatching {
                lorriZaHomeRepository.getHome()
            }.onSuccess {
                errorCode = 0
                isLoading = false
                homeData = it
                // The state fields are always updated, but view work is skipped when the fragment
                // has no activity, because its views may no longer exist.
                if (activity != null) {
                    swipeRefreshLayout.isRefreshing = false
                    setErrorState(false)
                    updateSections()
                    refreshViews()
                }
            }.onFailure {
                // Status code of a failed fetch, -1 when unknown
                errorCode = (it as? FetchException)?.errorCode() ?: -1
                isLoading = false
                if (activity != null) {
                    homeData = null
                    swipeRefreshLayout.isRefreshing = false
                    setErrorState(true)
                    updateSections()
                    refreshViews()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): NewLorriZaHomeFragment = NewLorriZaHomeFragment()
    }
}

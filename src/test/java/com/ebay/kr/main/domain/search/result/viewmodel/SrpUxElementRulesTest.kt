/*
 * Each test builds the view model over a repository whose API is a dynamic proxy, and every Call
 * it hands out never delivers, so no reply ever overwrites the state under test. The tests call
 * the click handler and the fetch success and failure handlers directly. They then read back the
 * current request, the latest event value, the error code and title resource, and the filtered
 * flag. The main looper is idled after actions so that launched coroutines and posted work have
 * run before the assertions.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import android.os.Looper
import app.listing.SrpResult
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.main.domain.search.result.data.SrpRequest
import com.ebay.kr.main.domain.search.result.data.UxElement
import com.ebay.kr.main.domain.search.result.repository.SRPRemoteDataSource
import com.ebay.kr.main.domain.search.result.repository.SRPRepository
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import java.lang.reflect.Proxy
import retrofit2.Call
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search result's rules for a clicked element and a finished load: api:// links search again
 * or open a blank screen, other links open; failures map to error code -1 or -2; and whether the
 * result counts as filtered depends on the page kind (search or category listing).
 */
@RunWith(RobolectricTestRunner::class)
class SrpUxElementRulesTest {

    /** A server that never answers: each call waits, so no load finishes on its own. */
    private fun silentApi(): SrpApi = Proxy.newProxyInstance(SrpApi::class.java.classLoader, arrayOf(SrpApi::class.java)) { _, _, _ ->
        Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as SrpApi

    /** The result view model as the search page has it, after its first search for "shoes". */
    private fun resultViewModel(): SrpViewModel {
        // The proxied Calls answer false to boolean queries and null to everything else, so
        // enqueue returns without ever calling back.
        val vm = SrpViewModel(SRPRepository(SRPRemoteDataSource(silentApi())))
        // This records the first search as the current request; idling lets any posted work run
        // before the tests compare against it.
        vm.setSearchBody(link = "api://search?keyword=shoes")
        idle()
        return vm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun words(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun apiLinkWithoutBlankTargetSearchesAgainWithThatLink() {
        val vm = resultViewModel()
        val sortLink = "api://search?keyword=shoes&sort=8"

        vm.onClickUxElement(UxElement(link = sortLink, title = "Price"))
        idle()

        assertEquals(sortLink, vm.getCurrentRequest()?.url)
        assertFalse(vm.getCurrentRequest()!!.isFilterClick)
    }

    @Test
    fun apiLinkWithBlankTargetOpensANewScreenTitledOnlyOnTheListingPage() {
        val vm = resultViewModel()
        val before = vm.getCurrentRequest()?.url
        val link = "api://list?category=100"

        vm.onClickUxElement(UxElement(link = link, target = "_blank", title = "Shoes"))
        // The event is read without idling, so the click must set it synchronously.
        val onSearch = vm.event.value!!
        assertEquals(link, onSearch.linkUrl)
        // On the search page the event carries no title; the same click with isLp true carries the
        // element's title, "Shoes".
        assertNull(onSearch.title)

        vm.onClickUxElement(UxElement(link = link, target = "_blank", title = "Shoes"), isLp = true)
        assertEquals("Shoes", vm.event.value!!.title)
        idle()
        // Neither blank-target click changed the current request, so opening a screen did not also
        // search.
        assertEquals(before, vm.getCurrentRequest()?.url)
    }

    @Test
    fun webLinkIsOpenedNotSearched() {
        val vm = resultViewModel()
        val before = vm.getCurrentRequest()?.url

        vm.onClickUxElement(UxElement(link = "https://www.example.com/event", target = "_blank", title = "Event"))

        val event = vm.event.value!!
        assertEquals("https://www.example.com/event", event.linkUrl)
        assertNull(event.isLp)
        idle()
        assertEquals(before, vm.getCurrentRequest()?.url)
    }

    @Test
    fun fetchFailuresMapToTheirErrorCodes() {
        val vm = resultViewModel()

        // The handler runs inside the view model's own coroutine scope, and idle lets that
        // coroutine finish before the error fields are read. A FetchException gives code -1 with
        // the network title.
        vm.launch { vm.onFetchException(FetchException("down"), vm.fetchEvents) }
        idle()
        assertEquals(-1, vm.errorCode)
        assertEquals("네트워크 연결이 원활하지 않습니다.", words(vm.errorTitleRes))

        // Any other exception, here IllegalStateException, gives code -2 with the general error
        // title.
        vm.launch { vm.onFetchException(IllegalStateException("bad reply"), vm.fetchEvents) }
        idle()
        assertEquals(-2, vm.errorCode)
        assertEquals("일시적인 오류가 발생했습니다.", words(vm.errorTitleRes))
    }

    @Test
    fun aResultIsFilteredWhenItsUrlCarriesMoreThanThePageKindsOwnParameters() {
        val vm = resultViewModel()
        // Every call reuses the same view model, so setting isLp at the listing step changes how
        // the later URLs are judged.
        fun loaded(url: String): Boolean {
            vm.launch { vm.onFetchDataSuccess(SrpRequest().apply { this.url = url }, SrpResult(), vm.fetchEvents) }
            idle()
            return vm.hasFilterParams
        }

        // On the search page, keyword and v are its own parameters, so the first URL is
        // unfiltered; sort=8 is extra, so the second counts as filtered.
        assertFalse(loaded("api://search?keyword=shoes&v=2"))
        assertTrue(loaded("api://search?keyword=shoes&sort=8"))

        vm.isLp = true
        // On the listing page, category, categoryName and v are its own, but keyword is not, so
        // keyword=red makes the last URL filtered even though keyword is not a filter on the
        // search page.
        assertFalse(loaded("api://list?category=100&categoryName=Shoes&v=2"))
        assertTrue(loaded("api://list?category=100&keyword=red"))
    }
}

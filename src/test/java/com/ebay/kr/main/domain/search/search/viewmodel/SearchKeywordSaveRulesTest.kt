/*
 * Runs a real SearchViewModel over a real SearchRepository and SearchRemoteDataSource, with a
 * recording keyword service below them and a search API that fails on any call. Each test calls
 * the view model, then uses waitFor to pump the main looper until the service or the view model
 * shows the outcome. It then asserts on the requests the service recorded. Answer calls its
 * callback inside enqueue, so each reply arrives at once on the thread that enqueued it.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import android.os.Looper
import app.api.result.PdsApiResult
import app.search.PdsDataParam
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordService
import com.ebay.kr.main.domain.search.search.repository.SearchRemoteDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchRepository
import java.lang.reflect.Proxy
import java.util.Collections
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The search screen's recent-keyword storage rules: the save switch flips on each accepted change and
 * stays with a failure event when the server refuses; an empty keyword is never sent, a typed one is
 * sent as a keyword ("K") entry; a deletion sends the picked entries and then runs its follow-up.
 */
@RunWith(RobolectricTestRunner::class)
class SearchKeywordSaveRulesTest {

    /** A call that answers at once with [body], or fails with [error]. */
    private class Answer<T>(private val body: T?, private val error: Throwable? = null) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            // A non-null error wins over the body, so a failing Answer never reaches onResponse;
            // the body may be null, as in a refused switch.
            if (error != null) callback.onFailure(this, error) else callback.onResponse(this, Response.success(body))
        }
        override fun execute(): Response<T> = Response.success(body)
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        /**
         * Returning this instead of a copy means a cloned call replays the same answer.
         */
        override fun clone(): Call<T> = this
        /**
         * Request.Builder requires a URL, so a fixed localhost one is used.
         */
        override fun request(): Request = Request.Builder().url("https://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    /** The keyword service as the server answers it, recording what was sent. */
    private class Service(var refuseSwitch: Boolean = false) : SearchKeywordService {
        /**
         * These are synchronized lists because the repository records requests from background
         * dispatchers while the test thread reads their sizes in waitFor.
         */
        val switches: MutableList<String> = Collections.synchronizedList(ArrayList())
        val added: MutableList<PdsDataParam> = Collections.synchronizedList(ArrayList())
        val deleted: MutableList<List<PdsDataParam?>> = Collections.synchronizedList(ArrayList())
        override fun getKeywordOnOff(): Call<Boolean> = Answer(true)
        override fun setKeywordOnOff(onoff: String): Call<PdsApiResult<Any?>> {
            switches.add(onoff)
            // The switch value is recorded before the refusal, so a refused request still shows up
            // in switches.
            return if (refuseSwitch) Answer(null, FetchException("refused")) else Answer(PdsApiResult())
        }
        override fun addKeywords(addParamPds: PdsDataParam): Call<PdsApiResult<Any?>> {
            added.add(addParamPds)
            return Answer(PdsApiResult())
        }
        override suspend fun deleteKeywords(delParamPds: List<PdsDataParam?>): Response<PdsApiResult<Any?>> {
            deleted.add(delParamPds)
            return Response.success(PdsApiResult())
        }
    }

    /**
     * A dynamic proxy over SrpApi whose handler throws on every method, so any search API use on
     * these save paths fails the test.
     */
    private val unusedApi = Proxy.newProxyInstance(SrpApi::class.java.classLoader, arrayOf(SrpApi::class.java)) { _, _, _ ->
        throw AssertionError("no search api call expected")
    } as SrpApi

    private fun viewModel(service: Service) = SearchViewModel(SearchRepository(SearchRemoteDataSource(unusedApi, service)))

    /** Runs the main looper until [done] holds (the repository works on background dispatchers). */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 5000 ms without throwing; a condition that never holds shows up as a
        // failed assertion afterwards.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main looper, where the view model's results land;
            // the sleep gives the background work time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle drains anything posted in the round that made done true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachAcceptedSwitchTurnsSavingTheOtherWay() {
        val service = Service()
        val vm = viewModel(service)

        vm.changeAutoSaveFlag()
        // The second change waits for the first to land, so it starts from saving off and asks for
        // "on".
        waitFor { !vm.isKeywordSaveOn() }
        vm.changeAutoSaveFlag()
        waitFor { service.switches.size == 2 && vm.isKeywordSaveOn() }

        // Saving starts on here: the first change asks for "off" and the second for "on".
        assertEquals(listOf("off", "on"), service.switches)
        assertTrue(vm.isKeywordSaveOn())
        // An accepted switch emits no event.
        assertNull(vm.eventLiveData.value)
    }

    @Test
    fun aRefusedSwitchKeepsSavingAndReportsTheFailure() {
        val service = Service(refuseSwitch = true)
        val vm = viewModel(service)

        vm.changeAutoSaveFlag()
        waitFor { vm.eventLiveData.value != null }
        // The refusal left saving on, so the second attempt again asks for "off", as the assertion
        // below expects.
        vm.changeAutoSaveFlag()
        waitFor { service.switches.size == 2 }

        assertEquals(SearchEvent.FAIL_CHANGE_AUTO_SAVE, vm.eventLiveData.value?.type)
        assertEquals(listOf("off", "off"), service.switches)
        assertTrue(vm.isKeywordSaveOn())
    }

    @Test
    fun onlyATypedKeywordIsStoredAndAsAKeywordEntry() {
        val service = Service()
        val vm = viewModel(service)

        vm.addKeyword("")
        vm.addKeyword("running shoes")
        waitFor { service.added.isNotEmpty() }
        // The extra wait means a late request for the empty keyword would still show up as a
        // second entry before the count is checked.
        Thread.sleep(100)

        assertEquals(1, service.added.size)
        // hinfo carries the typed text and htype the entry type.
        assertEquals("running shoes", service.added[0].hinfo)
        assertEquals("K", service.added[0].htype)
    }

    @Test
    fun deletionSendsThePickedEntriesThenRunsItsFollowUp() {
        val service = Service()
        val vm = viewModel(service)
        // A "K" entry and a "C" entry are picked; both must reach the service unchanged and in
        // order.
        val picked = listOf(PdsDataParam("bag", "K"), PdsDataParam("100000", "C"))
        var followedUp = false

        vm.deleteKeywords(picked) { followedUp = true }
        waitFor { followedUp }

        assertTrue(followedUp)
        // There is exactly one delete request, and it carries the picked list as given.
        assertEquals(listOf<List<PdsDataParam?>>(picked), service.deleted)
    }
}
